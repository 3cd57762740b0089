/*
 * Prepares Android dependencies and resources for a plain JVM build, in two steps picked by the
 * first argument. The unpack step pulls classes out of each AAR into one class tree and copies
 * each AAR's resource files into its own folder. The aapt step reads those folders back: it
 * rewrites some library value files, collects every declared id into an overlay, runs aapt to
 * build the resource apk and the app's R.java, then adds the non-ASCII assets to the apk. Finally
 * it writes R classes for the extra packages and for each library, taking every value from the
 * app's R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by Maven through the JDK's single-file launcher.
 * unpack AARS_DIR CLASSES_DIR AAR_OUT: explodes classes.jar and libs/*.jar of each AAR into CLASSES_DIR
 *   (first one wins; META-INF skipped but for *.kotlin_module) and keeps res/, assets/, the manifest and R.txt in AAR_OUT/NAME.
 * aapt MANIFEST RES ASSETS AAR_OUT GEN_DIR APK: runs Debian's aapt over the app's and the AARs' res, writes the resource
 *   apk for Robolectric and the R classes: the manifest package's, copies under EXTRA_PACKAGES, each library's own.
 */
public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String[] EXTRA_PACKAGES = {"com.lorririx.app", "com.lorririx.module_base"};

    public static void main(String[] a) throws Exception {
        // Any first argument other than "unpack" runs the aapt step, which needs six paths.
        if (a[0].equals("unpack")) unpack(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]));
        else aapt(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]), Paths.get(a[5]), Paths.get(a[6]));
    }

    static void unpack(Path aars, Path classes, Path out) throws IOException {
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        // AARs are handled in sorted name order, so when two AARs hold the same class the one
        // whose file name sorts first supplies it.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            // For example, "core-1.0.aar" gives "core-1.0" as the folder name under AAR_OUT.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dest = out.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The nested jar is read as a stream straight from the AAR, so nothing is
                        // extracted to disk first.
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) { explode(jar, classes); }
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path f = dest.resolve(n);
                        Files.createDirectories(f.getParent());
                        // Resource files are overwritten on a rerun, unlike class files, which
                        // explode never replaces.
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
        }
    }

    static void explode(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // For example, META-INF/MANIFEST.MF is dropped but META-INF/core.kotlin_module is
            // kept.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path f = classes.resolve(n);
            // A file that already exists, whether from an earlier AAR or an earlier run, is left
            // as it is.
            if (Files.exists(f)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(jar, f);
        }
    }

    static void aapt(Path manifest, Path res, Path assets, Path aarOut, Path gen, Path apk) throws Exception {
        List<Path> libRes = new ArrayList<>();
        if (Files.isDirectory(aarOut)) {
            try (Stream<Path> s = Files.list(aarOut)) {
                // Only AAR folders that contain res/ take part in this step.
                for (Path d : s.sorted().collect(Collectors.toList())) if (Files.isDirectory(d.resolve("res"))) libRes.add(d);
            }
        }
        // A TreeSet removes duplicate ids and keeps them sorted, so ids.xml comes out the same on
        // every run.
        Set<String> ids = new TreeSet<>();
        // Matches uses such as android:id="@+id/title" and captures "title".
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> all = new ArrayList<>();
        all.add(res);
        for (Path d : libRes) all.add(d.resolve("res"));
        for (Path r : all) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(f, StandardCharsets.UTF_8);
                    Matcher m = plusId.matcher(t);
                    while (m.find()) ids.add(m.group(1));
                    // The app's own res is compared by identity because it is the first element of
                    // all. Only library files under values* folders are rewritten, in place.
                    if (r != res && f.getParent().getFileName().toString().startsWith("values")) {
                        // Turns <id name="x"/> into <item type="id" name="x"/>, and drops format
                        // from <attr> entries that name an android: attribute, with format either
                        // before or after name.
                        String fixed = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2")
                                .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                        // Files are written back only when a pattern matched, so unchanged files
                        // are not touched.
                        if (!fixed.equals(t)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
                    }
                }
            }
        }
        // The overlay sits beside gen, at aar-ids/res/values/ids.xml, and declares each collected
        // id as an id resource.
        Path overlay = gen.getParent().resolve("aar-ids/res/values");
        Files.createDirectories(overlay);
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) x.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(overlay.resolve("ids.xml"), x.append("</resources>\n").toString(), StandardCharsets.UTF_8);
        Path txt = gen.getParent().resolve("r-txt");
        Files.createDirectories(gen);
        Files.createDirectories(txt);
        // -m with -J writes R.java into package folders under gen, and --output-text-symbols
        // writes R.txt into the r-txt folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", txt.toString()));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path d : libRes) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        // The overlay's res folder is passed last, after the app's res and each library's res.
        cmd.add("-S"); cmd.add(overlay.getParent().toString());
        // Debian's aapt refuses asset names outside ASCII: it gets a copy of the others, and those go into the apk after it
        // (entry names read from the names' bytes, whatever the build's locale).
        List<Path> wide = new ArrayList<>();
        if (Files.isDirectory(assets)) {
            Path ascii = gen.getParent().resolve("assets-aapt");
            // Paths are deleted deepest first so each folder is empty when its turn comes. This
            // lets the copies below run without replacing files.
            if (Files.isDirectory(ascii)) try (Stream<Path> s = Files.walk(ascii)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
            try (Stream<Path> s = Files.walk(assets)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // The path relative to assets is tested, so a folder name outside ASCII also
                    // moves a file to the late list.
                    if (!assets.relativize(f).toString().matches("\\p{ASCII}*")) wide.add(f);
                    else Files.copy(f, Files.createDirectories(ascii.resolve(assets.relativize(f).toString()).getParent()).resolve(f.getFileName().toString()));
                }
            }
            cmd.add("-A"); cmd.add(ascii.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build, and the message shows the full command.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // The apk is opened as a zip file system, and closing it writes the added entries.
        try (FileSystem zip = FileSystems.newFileSystem(apk)) {
            for (Path f : wide) {
                Path entry = zip.getPath("assets", assets.toUri().relativize(f.toUri()).getPath());
                Files.copy(f, Files.createDirectories(entry.getParent()).resolve(entry.getFileName().toString()));
            }
        }

        // The first package="..." found in the manifest names the package aapt wrote R.java into.
        String pkg = attr(Files.readString(manifest), "package");
        Path rJava = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rJava, StandardCharsets.UTF_8);
        // Each extra package gets the same R source with only its package line changed, so its ids
        // are the app's.
        for (String extra : EXTRA_PACKAGES) write(gen, extra, r.replaceFirst("package " + Pattern.quote(pkg) + ";", "package " + extra + ";"));

        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(txt.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // An R.txt line such as "int id title 0x7f080001" is keyed "id title". The limit of
            // four keeps a styleable array's "{ 0x1, 0x2 }" whole as the last field.
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        // Packages already written are never written again, and a library sharing a package with
        // one seen earlier is skipped.
        Set<String> done = new HashSet<>(List.of(pkg));
        done.addAll(List.of(EXTRA_PACKAGES));
        for (Path d : libRes) {
            Path rtxt = d.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String lib = attr(Files.readString(d.resolve("AndroidManifest.xml")), "package");
            if (lib == null || !done.add(lib)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // A library symbol missing from the app's R.txt is left out, and each one kept
                // takes its type and value from the app's line.
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) continue;
                String[] vf = v.split(" ", 4);
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(vf[0])
                        .append(" ").append(f[2]).append(" = ").append(vf[0].equals("int[]") ? "new int[]" + vf[3] : vf[3]).append(";\n");
            }
            StringBuilder s = new StringBuilder("package " + lib + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> s.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            write(gen, lib, s.append("}\n").toString());
        }
    }

    static String attr(String xml, String name) {
        // Takes the first match anywhere in the text, or null when none is found.
        Matcher m = Pattern.compile(name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void write(Path gen, String pkg, String source) throws IOException {
        // The package "a.b" maps to gen/a/b/R.java, replacing any file already there.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, source, StandardCharsets.UTF_8);
    }
}
