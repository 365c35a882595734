/*
 * The steps of main run in a fixed order, each one using the files the step before it wrote: it
 * reads the runtime and test AAR lists from target, unpacks them, collects ids and adjusts the
 * library resource copies, then runs aapt once over the app's and the libraries' resources. Every
 * library R class is then derived from the R.txt that this single run writes. The static fields
 * base and target are set at the top of main and read by the helpers, so main must run before any
 * of them. A failing aapt run throws and stops the build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by the exec plugin in generate-sources:
 * unpacks the AARs that maven-dependency-plugin listed into the class folders, rewrites copies of
 * their res for Debian's aapt v1, compiles the app's resources with theirs, writes one R class per
 * library package with the app's ids, and writes Robolectric's test_config.properties.
 * Arguments: project folder, build folder, app package.
 */
public class AndroidBuild {
    /**
     * Passed to aapt with -I, so that android: attributes and framework resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String appPackage = args[2];
        Set<String> runtime = listed("aars.txt");
        Set<String> test = listed("test-aars.txt");
        // An AAR listed for both runtime and test is unpacked once, into classes, with its
        // resources.
        test.removeAll(runtime);
        Path resRoot = target.resolve("aar-res");
        // Clears files left by an earlier run, which could include resources that the current AARs
        // no longer have.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // Maps each library package to its R.txt; the TreeMap sorts the packages by name.
        Map<String, Path> packages = new TreeMap<>();
        // Filled from every runtime AAR before any rewrite runs, so a macro defined in one library
        // resolves in another library's files.
        Map<String, String> macros = new HashMap<>();
        for (String aar : runtime) {
            unpack(aar, target.resolve("classes"), resRoot, resDirs, packages, macros);
        }
        for (String aar : test) {
            // The nulls mean only the jars are taken from this AAR; its res, manifest and R.txt
            // are skipped.
            unpack(aar, target.resolve("test-classes"), null, null, null, null);
        }
        Set<String> ids = new TreeSet<>();
        List<Path> allRes = new ArrayList<>();
        allRes.add(base.resolve("src/main/res"));
        allRes.addAll(resDirs);
        for (Path dir : allRes) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    // Matches both @+id/name and @id/name, including dotted names; for example,
                    // "@+id/play_button" adds play_button.
                    Matcher m = Pattern.compile("@\\+?id/([\\w.]+)").matcher(text);
                    while (m.find()) ids.add(m.group(1));
                    // Only library copies are rewritten; the app's own src/main/res, the first
                    // entry of the list, is compared by reference and left as it is. Ids are
                    // collected from the text before it is rewritten.
                    if (dir != allRes.get(0)) rewrite(f, text, macros);
                }
            }
        }
        Path idsDir = resRoot.resolve("_ids/values");
        Files.createDirectories(idsDir);
        StringBuilder idsXml = new StringBuilder("<resources>\n");
        for (String id : ids) idsXml.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("ids.xml"), idsXml.append("</resources>\n"));
        // Every id found is declared in a folder of its own, added last, so an id that is
        // referenced but never declared with + still gets a value.
        allRes.add(resRoot.resolve("_ids"));

        Path lstar = lStarPackage();
        Path rDir = target.resolve("generated-sources/r");
        // Cleared so that R classes for packages no longer listed do not remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        // With -m, aapt writes R.java under -J in package folders, and -f overwrites existing
        // output. --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        // --output-text-symbols writes R.txt into target, which is read just below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", lstar.toString(), "-J", rDir.toString(), "-F", apk.toString(),
                "--output-text-symbols", target.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        // With aapt, the first -S folder takes precedence, so the app's res overrides library
        // resources of the same name, and _ids comes last.
        for (Path dir : allRes) {
            if (Files.isDirectory(dir)) cmd.addAll(List.of("-S", dir.toString()));
        }
        run(cmd);

        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // A line such as "int id play_button 0x7f080001" gives the key "id play_button" with
            // the value 0x7f080001. The limit of 4 keeps a styleable's "{ 0x…, 0x… }" whole.
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], parts[3]);
        }
        for (Map.Entry<String, Path> lib : packages.entrySet()) {
            // aapt has already written the app package's R class.
            if (lib.getKey().equals(appPackage)) continue;
            writeR(lib.getKey(), lib.getValue(), values, rDir);
        }

        // Robolectric reads this file from the test classpath to find the manifest, resources,
        // assets and the compiled resources.ap_.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        p.setProperty("android_merged_resources", base.resolve("src/main/res").toString());
        p.setProperty("android_merged_assets", base.resolve("src/main/assets").toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(config)) {
            p.store(w, null);
        }
    }

    /**
     * Splits on the path separator, keeps list order, which also sets the order of the -S folders,
     * and drops blank entries and duplicates. A missing file gives an empty set.
     */
    static Set<String> listed(String name) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        Path f = target.resolve(name);
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    /** Unpacks an AAR's jars into classes and, where resRoot is given, its res and R.txt. */
    static void unpack(String aar, Path classes, Path resRoot, List<Path> resDirs, Map<String, Path> packages,
                       Map<String, String> macros) throws IOException {
        // The AAR's file name without ".aar" names its folder under aar-res.
        String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
        Path res = resRoot == null ? null : resRoot.resolve(name);
        String manifest = null;
        Path rTxt = null;
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ are unpacked into the same class folder;
                // same-named entries from a later jar replace earlier ones.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classes);
                    }
                } else if (res != null && n.startsWith("res/") && !tooNew(n)) {
                    Path out = res.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    // Macros are read from the copy just written, so rewrite can later substitute
                    // their values.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) {
                        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                .matcher(Files.readString(out));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                } else if (res != null && n.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        manifest = new String(in.readAllBytes(), "UTF-8");
                    }
                } else if (res != null && n.equals("R.txt")) {
                    rTxt = res.resolve("R.txt");
                    Files.createDirectories(res);
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, rTxt, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        if (res == null) return;
        if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        // A package is recorded only when its AAR has a manifest and a non-empty R.txt; libraries
        // without resources get no R class.
        if (manifest != null && rTxt != null && Files.size(rTxt) > 0) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) packages.put(m.group(1), rTxt);
        }
    }

    static boolean tooNew(String entry) {
        Matcher m = Pattern.compile("-v(\\d+)/").matcher(entry);
        // For "res/values-v31/values.xml" this gives 31, so the entry is skipped;
        // "res/drawable-v21/x.xml" is kept. Only the first -vN qualifier that ends a folder name
        // counts.
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry, since the stream ends at each entry's boundary.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Turns what aapt v1 rejects into what it reads. */
    static void rewrite(Path f, String text, Map<String, String> macros) throws IOException {
        // In order: drops macro definitions, writes <id> tags as <item type="id">, strips format
        // from redeclared android: attrs with format given either first or last, and writes
        // percent dimens as items, for example <dimen name="x">50%</dimen> becomes <item
        // type="dimen" name="x">50%</item>.
        String out = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                .replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        out = sb.toString();
        // The file is written only when something changed.
        if (!out.equals(text)) Files.writeString(f, out);
    }

    /** A package named "android" that gives aapt the attr android:lStar, which framework-res lacks. */
    static Path lStarPackage() throws Exception {
        Path dir = target.resolve("lstar");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The public declaration fixes the attr's id rather than leaving aapt to assign one.
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // With -x, aapt creates non-application resource ids; the apk is returned for use as the
        // second -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** One R class for a library package, holding that library's names with the app's ids. */
    static void writeR(String pkg, Path rTxt, Map<String, String> values, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) continue;
            String value = values.get(parts[1] + " " + parts[2]);
            // A name missing from the app's R.txt gets 0, or "{ }" for int[], so the class still
            // compiles.
            if (value == null) value = parts[0].equals("int[]") ? "{ }" : "0";
            // Fields are static but not final, and keep their type, int or int[], from the
            // library's R.txt; the TreeMap sorts the nested classes by type.
            types.computeIfAbsent(parts[1], k -> new StringBuilder()).append("    public static ")
                    .append(parts[0]).append(' ').append(parts[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        // For example, package a.b is written to a/b/R.java under rDir.
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.append("}\n"));
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's output to the build log; a non-zero exit throws with the full
        // command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
