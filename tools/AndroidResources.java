// Builds the Android side of the project for a plain-JVM (Robolectric) run.
// Run by exec-maven-plugin in generate-sources as
//   java tools/AndroidResources.java key=value ...   (JDK source launcher, no compile step)
// after maven-dependency-plugin:copy-dependencies put every AAR into aars=DIR.
//
//  1. unzips each AAR into work/aar/NAME
//  2. extracts each AAR's classes.jar and libs/*.jar into classes=DIR (target/classes),
//     which javac, kotlinc, surefire and exec:java all have on their class path
//  3. copies each AAR's res/ into work/res/NAME, rewritten for Debian's aapt2
//     (see sanitize()), compiles each and the app's res to work/flat/NAME.zip, then links them:
//     aapt2 link --auto-add-overlay -R lib1.zip ... -R app.zip -o work/resources.ap_
//  4. merges the libraries' manifest components into work/AndroidManifest.xml
//  5. writes R.java for the app (by aapt2) and for every library package (from the
//     library's R.txt, with the final ids from the app's R.txt) into gen=DIR
//  6. writes com/android/tools/test_config.properties into testres=DIR for Robolectric
//  7. copies the source roots sources=DIR,DIR without the files the pom lists in excluded=
//     into sourceout=DIR, which Kotlin and javac compile; writes the app's R again for each
//     of the app's own packages in extrapackages=PKG,PKG (their code imports PKG.R)
import java.io.*;
import java.nio.charset.MalformedInputException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs as a one-shot script whose steps share static state. main fills opt before any call to p().
 * readFrameworkSymbols must fill frameworkPublic before sanitize, fixStyleables and clean consult
 * it, because an android: attribute absent from that set is removed. The extract, class-copy and
 * sanitize steps each keep a stamp so that a rerun redoes only what changed. The merged manifest,
 * copied sources and sanitized files are written only when their content differs. A failure in a
 * command or a check ends the JVM through die with exit status 1.
 */
public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Holds the key=value arguments as given. A later duplicate key overwrites an earlier one.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Holds public framework symbols as "type/name", such as "attr/layout_width". Only attributes
   * found here survive sanitize and clean.
   */
  static Set<String> frameworkPublic = new HashSet<>();
  static boolean verbose;

  /**
   * Resolves a relative value against the working directory. An absent key throws
   * IllegalArgumentException instead of calling die, so main stops with a stack trace.
   */
  static Path p(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return Paths.get(v).toAbsolutePath().normalize();
  }

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Only the first '=' splits, so a value may itself contain '='. An argument with no '='
      // makes indexOf return -1, and substring(0, -1) then throws.
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    verbose = "true".equals(opt.get("verbose"));
    long t0 = System.currentTimeMillis();
    // p throws on the first of these that is missing, before any file is touched.
    Path aars = p("aars"), work = p("work"), manifest = p("manifest"), res = p("res");
    Path classes = p("classes"), gen = p("gen"), testRes = p("testres");
    // AARs that only tests use (androidx.test:core, Robolectric's androidx.test:monitor):
    // classes go to testclasses=DIR, res are linked, the manifest is not merged
    Path testAars = opt.containsKey("testaars") ? p("testaars") : null;
    // Without testclasses, test-only library classes go into the same directory as the main ones.
    Path testClasses = opt.containsKey("testclasses") ? p("testclasses") : classes;
    Path framework = p("framework");
    // This is the command name looked up on PATH. aapt2 defaults to this name plus "2" further
    // down.
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path assets = opt.containsKey("assets") ? p("assets") : null;
    Files.createDirectories(work);
    // Sources are copied before the framework check, so sourceout is already updated when a
    // missing framework-res ends the run.
    if (opt.containsKey("sourceout")) copySources();

    if (!Files.exists(framework))
      die(framework + " is missing: apt-get install -y aapt android-framework-res");
    // This must run before step 3, since sanitize and clean consult frameworkPublic.
    readFrameworkSymbols(aapt, framework);

    // 1. explode AARs
    List<Path> aarFiles = listAars(aars);
    // Membership is decided by file name alone, so an AAR of the same name in testaars counts as a
    // main library.
    Set<String> mainNames = aarFiles.stream().map(f -> f.getFileName().toString()).collect(Collectors.toSet());
    if (testAars != null)  // the test-scope copy holds all AARs: keep those not in the main set
      for (Path f : listAars(testAars)) if (!mainNames.contains(f.getFileName().toString())) aarFiles.add(f);
    List<Lib> libs = new ArrayList<>();
    for (Path aar : aarFiles) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      // The stamp is "size:mtime". When either value changes, the old directory is deleted before
      // unzipping, so files dropped from the new AAR don't linger.
      String stamp = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
      Path st = dir.resolve(".stamp");
      if (!Files.exists(st) || !Files.readString(st).equals(stamp)) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Files.writeString(st, stamp);
      }
      Lib lib = new Lib(name, dir);
      lib.testOnly = !mainNames.contains(aar.getFileName().toString());
      libs.add(lib);
    }

    // 2. library classes into the class output directories
    for (boolean test : new boolean[] {false, true}) {
      Path out = test ? testClasses : classes;
      // The loop runs twice: first for main libraries into classes, then for test-only ones into
      // testClasses. When both are the same directory, each group still keeps its own stamp file.
      List<Lib> group = libs.stream().filter(l -> l.testOnly == test).collect(Collectors.toList());
      String libList = group.stream().map(l -> l.name).collect(Collectors.joining("\n"));
      Path classStamp = out.resolve("META-INF/android-libraries" + (test ? "-test" : "") + ".txt");
      // The stamp is the exact newline-joined list of library names. Any addition, removal or
      // rename re-extracts the whole group. Classes already unpacked by an earlier run are not
      // deleted.
      if (Files.exists(classStamp) && Files.readString(classStamp).equals(libList)) continue;
      for (Lib l : group) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
        if (Files.isDirectory(l.dir.resolve("libs")))
          try (Stream<Path> s = Files.list(l.dir.resolve("libs"))) {
            // Sorting fixes the order in which jars of one library overwrite each other's classes.
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        // Skips entries that every jar carries once: the manifest, signature files and
        // module-info. These would overwrite each other in the shared directory. Classes under
        // META-INF/versions are left out, so only the base classes are used.
        for (Path j : jars)
          unzip(j, out, e -> !e.startsWith("META-INF/versions/") && !e.equals("module-info.class")
              && !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)"));
      }
      Files.createDirectories(classStamp.getParent());
      Files.writeString(classStamp, libList);
    }

    // 3. sanitized copies of the libraries' res/
    Map<String, String> macros = new HashMap<>();
    Set<String> appAttrs = new HashSet<>();
    // Macros and attribute names are gathered from all libraries before any is sanitized, because
    // a library may use a macro or attribute declared in another. A later library's macro of the
    // same name replaces an earlier one.
    for (Lib l : libs) collectMacrosAndAttrs(l.dir.resolve("res"), macros, appAttrs);
    Set<String> dropped = new TreeSet<>();
    for (Lib l : libs) {
      Path src = l.dir.resolve("res");
      l.res = work.resolve("res").resolve(l.name);
      Path st = work.resolve("res").resolve(l.name + ".stamp");
      // Changing the ":v4" suffix forces every library's res to be sanitized again. This is needed
      // whenever sanitize() itself changes.
      String stamp = Files.readString(l.dir.resolve(".stamp")) + ":v4";
      // A library without res keeps res null, which makes step 5 leave it out of the link.
      if (!Files.isDirectory(src)) { l.res = null; continue; }
      if (Files.exists(st) && Files.readString(st).equals(stamp)) continue;
      deleteTree(l.res);
      // compile() rebuilds a library's zip only when it is missing, so the zip is removed here
      // whenever the res are rewritten.
      Files.deleteIfExists(work.resolve("flat/" + l.name + ".zip"));
      copyTree(src, l.res);
      sanitize(l.res, macros, appAttrs, dropped);
      Files.writeString(st, stamp);
    }
    if (!dropped.isEmpty()) log("framework attributes missing from API 29, dropped from library res: " + dropped);

    // 4. manifest: the app's, plus the libraries' components
    String appPackage = attr(Files.readString(manifest), "package");
    Path merged = work.resolve("AndroidManifest.xml");
    mergeManifests(manifest, libs, appPackage, merged);

    // 5. aapt2: the app's res and each library's compiled to flat files, then linked with the
    // libraries' flats and the app's flats as overlays (the last given wins, so the app's res win)
    deleteTree(gen);
    // gen was just emptied so that R classes of libraries no longer present don't survive. aapt2
    // then refills it.
    Files.createDirectories(gen);
    Path apk = work.resolve("resources.ap_");
    String aapt2 = opt.getOrDefault("aapt2", aapt + "2");
    // -I lets android: references resolve against framework-res. --java writes the app's R.java.
    // --output-text-symbols writes the R.txt that step 6 reads.
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay",
        "--manifest", merged.toString(), "-I", framework.toString(), "--java", gen.toString(),
        "--output-text-symbols", work.resolve("R.txt").toString(), "-o", apk.toString()));
    // Libraries are added in sorted file-name order, with the app added last.
    for (Lib l : libs) if (l.res != null) { cmd.add("-R"); cmd.add(compile(aapt2, l.res, work.resolve("flat/" + l.name + ".zip"), false)); }
    // The app's res have no stamp, so they are recompiled on every run.
    if (Files.isDirectory(res)) { cmd.add("-R"); cmd.add(compile(aapt2, res, work.resolve("flat/app.zip"), true)); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("assets"))) { cmd.add("-A"); cmd.add(l.dir.resolve("assets").toString()); }
    run(cmd);

    // 6. R.java of each library package, from its R.txt, with the app's final ids
    Map<String, String[]> symbols = readRTxt(work.resolve("R.txt"));
    // Seeding with the app's package means a library sharing it never overwrites aapt2's app R.
    // When several libraries share a package, only the first in sorted order writes its R.
    Set<String> done = new HashSet<>(Set.of(appPackage));
    int placeholders = 0, classesWritten = 0;
    List<String> missingFields = new ArrayList<>();
    for (Lib l : libs) {
      Path lm = l.dir.resolve("AndroidManifest.xml"), rt = l.dir.resolve("R.txt");
      // A library missing either file, such as a res-less one without R.txt, gets no R class.
      if (!Files.exists(lm) || !Files.exists(rt)) continue;
      String pkg = attr(Files.readString(lm), "package");
      if (pkg == null || !done.add(pkg)) continue;
      placeholders += writeLibraryR(pkg, readRTxt(rt), symbols, gen, missingFields);
      classesWritten++;
    }
    // The list is written even when empty, so entries from an earlier run don't remain.
    Files.write(work.resolve("missing-r-fields.txt"), missingFields);
    if (placeholders > 0)
      log(placeholders + " library R fields have no resource after linking (only in res dirs for API 30+), given id 0: "
          + work.resolve("missing-r-fields.txt"));

    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Each extra package gets the app's ids with only the package line changed, for example
    // "package a.b;" becomes "package a.b.ui;". A blank entry, including the empty default, is
    // skipped.
    for (String pkg : opt.getOrDefault("extrapackages", "").split(",")) {
      if (pkg.isBlank()) continue;
      Path extraR = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(extraR.getParent());
      Files.writeString(extraR, Files.readString(appR).replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg + ";"));
    }

    // 7. Robolectric's build-system configuration
    Path cfg = testRes.resolve("com/android/tools/test_config.properties");
    // Robolectric reads this file as a class-path resource, so testres must be on the test class
    // path.
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "# written by tools/AndroidResources.java\n"
        + "android_merged_manifest=" + merged + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    log(String.format("%d AARs, %d library R classes, resources %s (%d KB) in %.1f s",
        libs.size(), classesWritten, apk, Files.size(apk) / 1024, (System.currentTimeMillis() - t0) / 1000.0));
  }

  /** aapt2 compile --dir res -o zip; a library's zip is kept until its res are sanitized again */
  static String compile(String aapt2, Path res, Path zip, boolean always) throws Exception {
    // always is true for the app. A library's zip is reused while it exists, because step 3
    // deletes it whenever its res change.
    if (always || !Files.exists(zip)) {
      Files.createDirectories(zip.getParent());
      run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString()));
    }
    return zip.toString();
  }

  static void run(List<String> cmd) throws Exception {
    if (verbose) log(String.join(" ", cmd));
    // stderr is merged into stdout and read fully before waitFor, so the child can't block on a
    // full pipe. The output is printed only on failure or with verbose=true.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    // Only the tool and subcommand appear in the message, for example "aapt2 link failed (exit
    // 1)".
    if (rc != 0) { System.err.println(out); die(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")"); }
    if (verbose && !out.isBlank()) System.out.println(out);
  }

  // sources=DIR,DIR less excluded= (paths from the project root) -> sourceout=DIR; only changed files are written
  static void copySources() throws IOException {
    // Excluded paths resolve against the working directory. Paths are separated by whitespace,
    // unlike the comma-separated source roots.
    Path out = p("sourceout"), root = Paths.get("").toAbsolutePath();
    Set<Path> excluded = new HashSet<>();
    for (String e : opt.getOrDefault("excluded", "").split("\\s+"))
      if (!e.isBlank()) excluded.add(root.resolve(e).normalize());
    Set<Path> kept = new HashSet<>();
    int n = 0;
    for (String dir : opt.get("sources").split(",")) {
      Path src = Paths.get(dir).toAbsolutePath().normalize();
      if (!Files.isDirectory(src)) continue;
      try (Stream<Path> s = Files.walk(src)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          // Removing each match lets the check after the loop report excluded paths that matched
          // nothing. An excluded directory never matches, since only regular files are compared.
          if (excluded.remove(f)) continue;
          // The path is relative to its own root. Two roots holding the same relative path write
          // one destination, and the later root wins.
          Path dst = out.resolve(src.relativize(f).toString());
          kept.add(dst);
          n++;
          byte[] b = Files.readAllBytes(f);
          // An unchanged file is not rewritten, so its modification time stays as it was.
          if (Files.exists(dst) && Arrays.equals(b, Files.readAllBytes(dst))) continue;
          Files.createDirectories(dst.getParent());
          Files.write(dst, b);
        }
      }
    }
    if (!excluded.isEmpty()) die("excluded files that do not exist: " + excluded);
    if (Files.isDirectory(out))
      try (Stream<Path> s = Files.walk(out)) {
        // Deletes files in sourceout that this run did not produce, such as newly excluded or
        // removed sources. Empty directories are left behind.
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!kept.contains(f)) Files.delete(f);
      }
    log(n + " source files in the build");
  }

  static List<Path> listAars(Path dir) throws IOException {
    // The list is mutable even when the directory is missing, because main appends test AARs to
    // it.
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static class Lib {
    /**
     * res is the sanitized copy under work/res, or null when the AAR has none.
     */
    final String name; final Path dir; Path res; boolean testOnly;
    Lib(String n, Path d) { name = n; dir = d; }
  }

  // ---- framework symbols (what aapt's -I framework-res.apk can resolve) ----
  static void readFrameworkSymbols(String aapt, Path framework) throws Exception {
    Process pr;
    try {
      pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    } catch (IOException e) {
      die("cannot run " + aapt + ": apt-get install -y aapt android-framework-res (" + e.getMessage() + ")");
      // die never returns; this return only lets the compiler treat pr as assigned.
      return;
    }
    // The type must be lowercase letters, and the name runs up to the next colon. find() needs no
    // match at the end of the line.
    Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x4");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = sp.matcher(line);
        if (m.find()) frameworkPublic.add(m.group(1) + "/" + m.group(2));
      }
    }
    pr.waitFor();
    // Besides this count there is no check that the dump worked. The exit status of aapt is not
    // read.
    if (frameworkPublic.size() < 1000) die("could not read public symbols of " + framework);
  }

  // ---- rewriting of library resources for Debian's aapt2 and API 29's framework ----
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  /**
   * The name allows no colon, so this matches only a library's own attributes, never android:
   * ones. format may come before name. It also matches declarations with a format inside
   * declare-styleable.
   */
  static final Pattern TOP_ATTR = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"([A-Za-z0-9_]+)\"");

  static void collectMacrosAndAttrs(Path res, Map<String, String> macros, Set<String> attrs) throws IOException {
    if (!Files.isDirectory(res)) return;
    for (Path f : xmlFiles(res)) {
      // Only values* folders hold macros and attribute declarations. A macro's body is stored
      // trimmed.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(f);
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Matcher a = TOP_ATTR.matcher(s);
      while (a.find()) attrs.add(a.group(1));
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // Nested macros need one pass per level, with at most 10 passes. Example: @macro/a whose value
    // is @macro/b, which holds "x", becomes "x" after two passes. An unknown macro is left as
    // written.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /** aapt2 (Debian's, from Android 10) with API 29's framework-res.apk cannot read some of what
   * newer libraries ship, built by newer aapt2 against newer SDKs. This rewrites a copy of it:
   *  - res dirs qualified -v30 and above are dropped (they use API 30+ attributes and colors)
   *  - &lt;macro&gt; definitions are removed and @macro/ references replaced by their value
   *  - framework attributes unknown to API 29 (android:lStar ...) are removed from styleables,
   *    styles and XML files; in a styleable they are replaced by the library's own attribute
   *    of that name where the library has one */
  static void sanitize(Path res, Map<String, String> macros, Set<String> appAttrs, Set<String> dropped) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        // values-v31 and drawable-night-v30 are deleted. values-v21 and layout-sw600dp are kept.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
      }
    }
    for (Path f : xmlFiles(res)) {
      String s;
      // A file that is not valid UTF-8 is skipped and left unchanged.
      try { s = Files.readString(f); } catch (MalformedInputException e) { continue; }
      String o = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Macro definitions were already recorded by collectMacrosAndAttrs, so they can be removed
        // here. The leading whitespace goes with them.
        s = MACRO.matcher(s).replaceAll("");
        s = fixStyleables(s, appAttrs, dropped);
        // Removes style items for unknown framework attributes, together with their indentation.
        // Only items with text content match; an item with nested tags is kept as is.
        s = replaceAll(s, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>", m -> {
          if (frameworkPublic.contains("attr/" + m.group(1))) return m.group(0);
          dropped.add(m.group(1));
          return "";
        });
      } else {
        // In layouts, drawables and other non-values XML, unknown android: attributes are removed.
        // Only double-quoted values preceded by whitespace match.
        s = replaceAll(s, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> {
          if (frameworkPublic.contains("attr/" + m.group(1))) return m.group(0);
          dropped.add(m.group(1));
          return "";
        });
      }
      // Expansion runs last, on every XML file, after definitions and unknown attributes are gone.
      s = expandMacros(s, macros);
      if (!s.equals(o)) Files.writeString(f, s);
    }
  }

  static String fixStyleables(String s, Set<String> appAttrs, Set<String> dropped) {
    // Each declare-styleable block is rewritten on its own, so has only looks within that block.
    return replaceAll(s, "(?s)<declare-styleable name=\"[^\"]+\">.*?</declare-styleable>", ds -> {
      String body = ds.group(0);
      return replaceAll(body, "<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>", m -> {
        String n = m.group(1);
        if (frameworkPublic.contains("attr/" + n)) return m.group(0);
        dropped.add(n);
        // If the block already declares the library's attribute of that name, no second reference
        // is added.
        boolean has = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"" + n + "\"").matcher(body).find();
        // Example: <attr name="android:lStar"/> becomes <attr name="lStar"/> when a library
        // declares lStar. aapt2 then names the field X_lStar, which writeLibraryR looks up in
        // place of X_android_lStar. Otherwise the reference is dropped.
        return !has && appAttrs.contains(n) ? "<attr name=\"" + n + "\"/>" : "";
      });
    });
  }

  /**
   * Works like Matcher.replaceAll with a function, but quoteReplacement makes $ and \ in the
   * returned text literal.
   */
  static String replaceAll(String s, String regex, java.util.function.Function<MatchResult, String> f) {
    Matcher m = Pattern.compile(regex).matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.toMatchResult())));
    m.appendTail(sb);
    return sb.toString();
  }

  // ---- manifest merge (components only) ----
  static void mergeManifests(Path app, List<Lib> libs, String appPackage, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getAttributeNS and getNamespaceURI to see the android and
    // tools URIs.
    f.setNamespaceAware(true);
    DocumentBuilder b = f.newDocumentBuilder();
    Document doc = b.parse(app.toFile());
    Element root = doc.getDocumentElement();
    Element application = first(root, "application");
    // A manifest without an application element gets an empty one, so library components have
    // somewhere to go.
    if (application == null) { application = doc.createElement("application"); root.appendChild(application); }
    Map<String, Element> components = new HashMap<>();
    // Keys look like "provider:NAME". Keys come from the app's own elements too, so a library
    // component the app already declares has its children merged into the app's element.
    for (Element e : children(application)) components.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"), e);
    Set<String> perms = new HashSet<>();
    for (Element e : children(root)) if (e.getTagName().startsWith("uses-permission") || e.getTagName().equals("permission"))
      perms.add(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"));
    for (Lib l : libs) {
      Path lm = l.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(lm) || l.testOnly) continue;
      // Only ${applicationId} is replaced, as text before parsing. Other placeholders stay
      // literal.
      Document ld = b.parse(new ByteArrayInputStream(Files.readString(lm)
          .replace("${applicationId}", appPackage).getBytes(StandardCharsets.UTF_8)));
      Element lr = ld.getDocumentElement();
      for (Element e : children(lr)) {
        // A new permission goes before the application element, and only its imported copy is
        // cleaned.
        String t = e.getTagName();
        if ((t.equals("uses-permission") || t.equals("permission")) && perms.add(t + ":" + e.getAttributeNS(ANDROID_NS, "name")))
          root.insertBefore(clean(doc.importNode(e, true)), application);
      }
      Element la = first(lr, "application");
      if (la == null) continue;
      for (Element e : children(la)) {
        // Only tools:node="remove" is honoured; such an element is skipped entirely.
        if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) continue;
        String key = e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name");
        Element have = components.get(key);
        if (have == null) {
          // The first library to declare a component supplies its attributes. Later ones add only
          // child elements whose key is new.
          Element n = (Element) clean(doc.importNode(e, true));
          application.appendChild(n);
          components.put(key, n);
        } else {  // same component in several libraries (androidx.startup's provider): join meta-data
          Set<String> names = new HashSet<>();
          // A child without android:name, such as intent-filter, gets the key "intent-filter:", so
          // a later library's intent-filter is not added when one exists.
          for (Element c : children(have)) names.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"));
          for (Element c : children(e))
            if (names.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name")))
              have.appendChild(clean(doc.importNode(c, true)));
        }
      }
    }
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    String old = Files.exists(out) ? Files.readString(out) : "";
    StringWriter sw = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(sw));
    // The file is written only when it differs, which keeps its modification time otherwise.
    if (!sw.toString().equals(old)) Files.writeString(out, sw.toString());
  }

  /** drops tools: attributes and framework attributes unknown to API 29 */
  static Node clean(Node n) {
    // Called only on nodes imported from libraries, so the app's own manifest keeps its tools: and
    // newer attributes. The element's children are cleaned recursively.
    if (n instanceof Element) {
      Element e = (Element) n;
      NamedNodeMap as = e.getAttributes();
      List<Attr> rm = new ArrayList<>();
      for (int i = 0; i < as.getLength(); i++) {
        Attr a = (Attr) as.item(i);
        if (TOOLS_NS.equals(a.getNamespaceURI())) rm.add(a);
        else if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkPublic.contains("attr/" + a.getLocalName())) rm.add(a);
      }
      // Attributes are removed after the scan, because the NamedNodeMap is live and removing
      // during the loop would shift indexes.
      for (Attr a : rm) e.removeAttributeNode(a);
      for (Element c : children(e)) clean(c);
    }
    return n;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Text and comment nodes are skipped, so whitespace between tags never counts as a child.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static Element first(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  // ---- R classes ----
  /** R.txt lines: "int TYPE NAME VALUE" or "int[] styleable NAME { a, b }" -> key "TYPE NAME" */
  static Map<String, String[]> readRTxt(Path f) throws IOException {
    Map<String, String[]> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      // Splitting into at most 4 parts keeps an array value whole. Example: "int[] styleable Foo {
      // 0x7f010000, 0x7f010001 }" is stored under "styleable Foo". A LinkedHashMap keeps the file
      // order, and a repeated key overwrites the earlier entry.
      String[] a = line.trim().split(" ", 4);
      if (a.length < 4) continue;
      m.put(a[1] + " " + a[2], new String[] {a[0], a[1], a[2], a[3]});
    }
    return m;
  }

  static int writeLibraryR(String pkg, Map<String, String[]> lib, Map<String, String[]> app, Path gen,
      List<String> missingFields) throws IOException {
    int missing = 0;
    // The TreeMap sorts the inner classes by type name.
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String[] e : lib.values()) {
      String key = e[1] + " " + e[2];
      String[] v = app.get(key);
      // This matches the renaming that fixStyleables does. Every "_android_" in the name is
      // replaced.
      if (v == null && e[1].equals("styleable") && e[2].contains("_android_")) {
        v = app.get("styleable " + e[2].replace("_android_", "_"));  // attribute replaced in sanitize()
      }
      String value;
      if (v != null) value = v[3];
      else {
        missing++;
        missingFields.add(pkg + ".R." + e[1] + "." + e[2]);
        // Only the field names come from the library's R.txt; its ids are never used. A field
        // without a linked resource gets 0 or an empty array.
        value = e[0].equals("int[]") ? "{ }" : "0";
      }
      // aapt2 writes array values with braces. A bare value, or a scalar the app types
      // differently, is wrapped.
      if (e[0].equals("int[]") && !value.startsWith("{")) value = "{ " + value + " }";
      byType.computeIfAbsent(e[1], k -> new StringBuilder())
          .append("    public static final ").append(e[0]).append(' ').append(e[2]).append(" = ").append(value).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java from the library's R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet())
      sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    sb.append("}\n");
    // Any R.java already at this path, such as one aapt2 wrote, is overwritten.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
    return missing;
  }

  // ---- files ----
  static String attr(String xml, String name) {
    // Scans the raw text for the first whitespace-preceded name="..." and returns null when there
    // is none. The name is used unquoted in the regex.
    Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).collect(Collectors.toList());
    }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (!keep.test(n)) continue;
        Path t = dest.resolve(n).normalize();
        // Entries whose normalized path leaves dest, such as "../x", are skipped.
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        // A later jar's entry replaces an earlier one of the same name.
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      // Files.walk lists a directory before its contents, so directories exist before files are
      // copied into them.
      for (Path f : s.collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Files are deleted as they are visited, and each directory after its contents. A missing path
    // is left alone.
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      public FileVisitResult postVisitDirectory(Path f, IOException e) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
    });
  }

  static void log(String s) { System.out.println("[android-resources] " + s); }

  static void die(String s) {
    System.err.println("[android-resources] ERROR: " + s);
    // Exits at once with status 1; no finally blocks of callers run.
    System.exit(1);
  }
}
