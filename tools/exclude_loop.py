#!/usr/bin/env python3
"""Compiles, adds every source file with an error to the pom's build.excluded list, repeats
until the build is green. usage (in the project root): python3 tools/exclude_loop.py [--once]"""
import re, subprocess, sys, os
root=os.getcwd()
def read_excl():
    s=open('pom.xml').read()
    m=re.search(r'<build.excluded>(.*?)</build.excluded>',s,re.S)
    return s,[l.strip() for l in m.group(1).split() if l.strip()]
def write_excl(lst):
    s,_=read_excl()
    body='\n'+''.join('      '+l+'\n' for l in sorted(set(lst)))+'    '
    s=re.sub(r'<build.excluded>.*?</build.excluded>',lambda m:'<build.excluded>'+body+'</build.excluded>',s,flags=re.S)
    open('pom.xml','w').write(s)
def src_of(path):
    path=path.replace('file://','')
    app=os.path.join(root,'target/app-src/')
    if path.startswith(app):
        rel=path[len(app):]
        for d in ('src/main/java','stubs/sdk'):
            if os.path.exists(os.path.join(root,d,rel)): return d+'/'+rel
    if path.startswith(root+'/'): return path[len(root)+1:]
    return None
it=0
while True:
    it+=1
    for d in ('target/classes/com/norvarex','target/classes/com/valmenex','target/classes/io/privonor','target/classes/io/melrafen','target/classes/com/alvarel'):
        subprocess.run(['rm','-rf',d])
    r=subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/build.log','w').write(out)
    if r.returncode==0: print('BUILD OK after',it); break
    bad=set()
    for m in re.finditer(r'^(?:e: |\[ERROR\] )(file://\S+?\.kt):\d+:\d+',out,re.M): bad.add(src_of(m.group(1)))
    for m in re.finditer(r'^\[ERROR\] (/\S+?\.(?:java|kt)):\[\d+',out,re.M): bad.add(src_of(m.group(1)))
    bad.discard(None)
    if not bad: print('FAILED with no file errors; see /tmp/build.log'); sys.exit(1)
    _,ex=read_excl()
    print('iteration',it,'excluding',len(bad),'files; total', len(set(ex)|bad), flush=True)
    write_excl(set(ex)|bad)
    if '--once' in sys.argv: break
