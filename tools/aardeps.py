#!/usr/bin/env python3
"""Flatten the dependency graph of Android libraries (AARs) for Maven.

Why: Google/AndroidX POMs often name AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that does not exist), and Maven's "nearest wins"
picks inconsistent versions (e.g. lifecycle-common 2.0.0 beside
lifecycle-runtime 2.3.1).  Gradle picks the highest requested version.

This tool walks the POMs (from the local Maven repository, fetching missing ones with
`mvn dependency:get`), applies "highest version wins", tells AARs from jars
by the <packaging> of each artifact's own POM, and prints <dependency>
elements: every AAR with <type>aar</type> and a wildcard exclusion (its
dependencies are all listed explicitly), every plain jar reached from an
AAR without exclusions (Maven resolves the jar's own dependencies).

usage: tools/aardeps.py [--align GROUP ...] [--pin g:a:v ...] [--test g:a:v ...] g:a:v [g:a:v ...] > deps.xml
       tools/aardeps.py @tools/aar-dependencies.txt > deps.xml   (same, arguments from a file)
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        m = re.match(r"^(\d+)(.*)$", p)
        if m:
            key.append((2, int(m.group(1)), m.group(2)))
        else:
            q = p.lower()
            rank = {"alpha": 0, "beta": 1, "rc": 2}.get(re.sub(r"\d+", "", q), 0)
            num = int(re.sub(r"\D", "", q) or 0)
            key.append((1, rank, num))
    return key


def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(g, a, v, ext="pom"):
    subprocess.run(["mvn", "-q", "-B",
                    "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                    f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                   check=False, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_cache = {}
SUBST = {}


def next_served(g, a, v):
    fetch(g, a, f"[{v},)")  # makes Maven download the version list
    d = os.path.join(REPO, g.replace(".", "/"), a)
    vs = set()
    for f in os.listdir(d) if os.path.isdir(d) else []:
        if f.startswith("maven-metadata") and f.endswith(".xml"):
            vs.update(re.findall(r"<version>([^<]+)</version>", open(os.path.join(d, f)).read()))
    up = sorted((x for x in vs if vkey(x) > vkey(v)), key=vkey)
    stable = [x for x in up if not re.search(r"alpha|beta|rc", x, re.I)]
    return (stable or up or [None])[0]


def read_pom(g, a, v):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch(g, a, v)
    if not os.path.exists(p):
        # not served: take the lowest served version above it
        nv = next_served(g, a, v)
        if not nv:
            sys.exit(f"cannot get POM {g}:{a}:{v}")
        sys.stderr.write(f"note: {g}:{a}:{v} is not served, taking {nv}\n")
        SUBST[(g, a, v)] = nv
        info = read_pom(g, a, nv)
        _cache[k] = info
        return info
    root = ET.parse(p).getroot()

    def t(el, name, default=None):
        x = el.find(NS + name)
        if x is None:
            x = el.find(name)
        return x.text.strip() if x is not None and x.text else default

    props = {"project.version": v, "project.groupId": g, "version": v}
    par = root.find(NS + "parent")
    if par is not None:
        pg, pa, pv = t(par, "groupId"), t(par, "artifactId"), t(par, "version")
        props["project.parent.version"] = pv
        parent = read_pom(pg, pa, pv)
        props = {**parent["props"], **props}
    else:
        parent = None
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    managed = dict(parent["managed"]) if parent else {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(sub(t(d, "groupId")), sub(t(d, "artifactId")))] = sub(t(d, "version", ""))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version", "") or managed.get((dg, da), ""))
            scope = t(d, "scope", "compile")
            if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true":
                continue
            dv = dv.strip("[]")  # [1.2.0] hard pins as plain version
            deps.append((dg, da, dv, t(d, "type", "jar"), t(d, "classifier")))
    info = {"packaging": t(root, "packaging", "jar"), "deps": deps, "props": props,
            "managed": managed}
    _cache[k] = info
    return info


def main(argv):
    argv0 = list(argv)
    if len(argv) == 1 and argv[0].startswith("@"):  # arguments from a file, one per line
        argv = [w for line in open(argv[0][1:]) if not line.startswith("#") for w in line.split()]
    pins, roots, align, test_roots = {}, [], set(), set()
    it = iter(argv)
    for x in it:
        if x == "--test":  # a root only tests use: it and what only it needs get <scope>test</scope>
            g, a, v = next(it).split(":")
            roots.append((g, a, v))
            test_roots.add((g, a))
        elif x == "--align":
            align.add(next(it))
        elif x == "--pin":
            g, a, v = next(it).split(":")
            pins[(g, a)] = v
        else:
            g, a, v = x.split(":")
            roots.append((g, a, v))
    root_keys = {(g, a) for g, a, _ in roots}
    sel = {}
    for g, a, v in roots:
        sel[(g, a)] = vmax(sel.get((g, a), v), v)
    sel.update(pins)
    while True:
        # walk the graph with the current selection; versions only go up
        # (Gradle's "highest wins"), so this converges
        want, seen, kinds = dict(sel), set(), {}
        todo = list(root_keys)
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            info = read_pom(ga[0], ga[1], sel[ga])
            if (ga[0], ga[1], sel[ga]) in SUBST:
                sel[ga] = want[ga] = SUBST[(ga[0], ga[1], sel[ga])]
            kinds[ga] = info["packaging"]
            if info["packaging"] not in ("aar", "pom") and ga not in root_keys:
                continue  # plain jar: Maven resolves its own dependencies
            for dg, da, dv, ty, cl in info["deps"]:
                if not dv:
                    continue
                k = (dg, da)
                if k in pins:
                    want[k] = pins[k]
                else:
                    want[k] = vmax(want.get(k, dv), dv)
                if k not in sel:
                    sel[k] = want[k]
                todo.append(k)
        for grp in align:  # like Gradle's constraints: one version per group
            ks = [k for k in want if k[0] == grp and k in seen]
            if ks:
                top = want[ks[0]]
                for k in ks:
                    top = vmax(top, want[k])
                for k in ks:
                    if k not in pins:
                        want[k] = top
        # a listed jar may itself need a higher version of another listed artifact
        # (androidx.annotation:annotation 1.11.0 -> annotation-jvm 1.11.0): bump it
        for ga in list(seen):
            if kinds.get(ga) in ("aar", "pom") or ga in pins:
                continue
            for dg, da, dv, ty, cl in read_pom(ga[0], ga[1], sel[ga])["deps"]:
                k = (dg, da)
                if dv and k in seen and k not in pins:
                    want[k] = vmax(want.get(k, dv), dv)
        if want == sel:
            break
        sel = want
    # what the main (non-test) roots reach
    main_seen, todo = set(), [k for k in root_keys if k not in test_roots]
    while todo:
        ga = todo.pop()
        if ga in main_seen:
            continue
        main_seen.add(ga)
        info = read_pom(ga[0], ga[1], sel[ga])
        if info["packaging"] not in ("aar", "pom") and ga not in root_keys:
            continue
        todo.extend((dg, da) for dg, da, dv, ty, cl in info["deps"] if dv)
    aars, jars = [], []
    for ga in sorted(seen):
        v = sel[ga]
        pk = kinds[ga]
        if pk == "aar":
            aars.append((ga, v))
        elif pk == "pom":
            continue  # a POM-only (Gradle metadata) root: its children are listed
        else:
            jars.append((ga, v))
    out = ["<!-- generated by tools/aardeps.py " + " ".join(a.replace("--", "") for a in argv0) + " -->",
           "<!-- AARs: all listed, each with a wildcard exclusion -->"]
    for (g, a), v in aars:
        sc = "" if (g, a) in main_seen else "<scope>test</scope>"
        out.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                   f"<version>{v}</version><type>aar</type>{sc}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    out.append("<!-- plain jars needed by the AARs -->")
    for (g, a), v in jars:
        sc = "" if (g, a) in main_seen else "<scope>test</scope>"
        out.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                   f"<version>{v}</version>{sc}</dependency>")
    print("\n".join(out))


if __name__ == "__main__":
    main(sys.argv[1:])
