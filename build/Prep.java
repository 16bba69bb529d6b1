// Build step run by the pom at generate-sources (java build/Prep.java TARGET FRAMEWORK_RES_APK):
// unpacks the AAR dependencies' classes onto the class path, links their resources with the app's
// through Debian's aapt2 into target/resources.apk, writes R for the app and for each AAR package,
// and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prep {
    static final String APP = "com.weltebex.health";

    public static void main(String[] a) throws Exception {
        // Argument 0 is the build directory, made absolute so that the APK path written into
        // test_config.properties works from any directory. Argument 1 is the framework APK given
        // to aapt2 link with -I.
        Path target = Paths.get(a[0]).toAbsolutePath(), framework = Paths.get(a[1]);
        Path gen = target.resolve("generated-sources/r"), work = target.resolve("aar");
        Files.createDirectories(gen);
        Files.createDirectories(work);
        // Each list file holds AAR paths joined by the platform path separator; a missing or blank
        // file gives an empty list.
        List<String> main = list(target.resolve("aars-main.txt")), test = list(target.resolve("aars-test.txt"));
        // An AAR named on both lists is kept only as main, so its classes go to classes and its
        // resources are linked.
        test.removeAll(main);
        List<String> flats = new ArrayList<>();
        // Maps each library package to its R.txt. The sorted map fixes the order in which R files
        // are written, and a package seen twice keeps its last R.txt.
        Map<String, Path> libSymbols = new TreeMap<>();
        for (String aar : concat(main, test)) {
            boolean isTest = test.contains(aar);
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path dir = work.resolve(name);
            // The .done marker is created only after a full unzip, so an interrupted extraction is
            // redone on the next run and finished ones are skipped.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(Paths.get(aar), dir);
                Files.createFile(dir.resolve(".done"));
            }
            // Test AARs' jars go to test-classes, so they reach only the test class path.
            Path classes = target.resolve(isTest ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (var s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            // Jars are expanded on every run, overwriting existing class files, unlike the AAR
            // itself.
            for (Path jar : jars) unzip(jar, classes);
            // Test AARs contribute no resources and no R class.
            if (isTest) continue;
            Path res = dir.resolve("res"), flat = work.resolve(name + ".zip");
            // The compiled archive is cached: it is built only when the AAR has a res folder and
            // no archive from an earlier run exists.
            if (Files.isDirectory(res) && !Files.exists(flat)) {
                run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
            }
            if (Files.exists(flat)) flats.add(flat.toString());
            // The first package attribute in the AAR's manifest names the package of its R class.
            // A missing manifest makes readString throw and stops the build.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find() && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                libSymbols.put(m.group(1), dir.resolve("R.txt"));
            }
        }
        Path app = work.resolve("app.zip");
        // Unlike the AAR archives, the app's resources are recompiled on every run, so edits under
        // src/main/res never come from a stale archive.
        Files.deleteIfExists(app);
        // Relative src paths here and below resolve against the working directory, so this step
        // must run from the project root.
        run("aapt2", "compile", "--dir", "src/main/res", "-o", app.toString());
        flats.add(app.toString());

        Path ids = work.resolve("stable-ids.txt"), symbols = target.resolve("R.txt"), apk = target.resolve("resources.apk");
        // Ids from the picker's R.java are pinned, so the link gives them the same numbers that
        // its hand-written constants use.
        Files.writeString(ids, stableIds(Paths.get("src/main/java/com/youth/picker/R.java")));
        // The link writes the APK, writes the app's R sources into gen, and writes a symbol table
        // of all linked resources to target/R.txt, from which the library R files are built.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", framework.toString(),
                "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay", "--stable-ids", ids.toString(),
                "--java", gen.toString(), "--output-text-symbols", symbols.toString(), "-o", apk.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) link.addAll(List.of("-A", "src/main/assets"));
        // Flats are passed as -R overlays in list order, AARs first and the app last. A later
        // file's resource overrides an earlier one of the same name, and --auto-add-overlay lets
        // overlays add new names.
        for (String f : flats) link.addAll(List.of("-R", f));
        run(link.toArray(new String[0]));

        Map<String, String> merged = new HashMap<>();
        // Splits each symbol line into at most four fields, so a styleable value containing spaces
        // stays whole. For example, "int string app_name 0x7f0e001b" maps the key "string
        // app_name" to "0x7f0e001b".
        for (String line : Files.readAllLines(symbols)) {
            String[] p = line.split(" ", 4);
            merged.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            // A library declaring the APP package is skipped, so writeR never writes the app
            // package's R.java in gen.
            if (e.getKey().equals(APP)) continue;
            writeR(gen, e.getKey(), Files.readAllLines(e.getValue()), merged);
        }
        // Robolectric reads this file from the test class path to find the merged manifest, the
        // linked resource APK and the package of R.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP + "\n");
    }

    /** The picker module's hand-written R keeps its numbers: each of its ids is pinned in the link. */
    static String stableIds(Path r) throws IOException {
        StringBuilder out = new StringBuilder();
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = Pattern.compile("class (\\w+)").matcher(line), f = Pattern.compile("int (\\w+) = (\\d+);").matcher(line);
            // A class line other than R itself switches the current type. In class id, "int btn =
            // 2131230800;" becomes "com.weltebex.health:id/btn = 0x7f080050". A line matching both
            // patterns counts only as a class line.
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            else if (f.find()) out.append(APP).append(':').append(type).append('/').append(f.group(1))
                    .append(" = 0x").append(Integer.toHexString(Integer.parseInt(f.group(2)))).append('\n');
        }
        return out.toString();
    }

    /** An AAR's R, with the names of its own R.txt and the numbers of the merged link. */
    static void writeR(Path gen, String pkg, List<String> lines, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            // Each library symbol is looked up by "type name" in the merged table, so the
            // library's R carries the numbers the merged link assigned rather than those in its
            // own R.txt.
            String value = merged.get(p[1] + " " + p[2]);
            // A symbol the merged link lacks produces no field.
            if (p.length < 4 || value == null) continue;
            // A styleable value such as "{ 0x7f010001, 0x7f010002 }" becomes "new int[]{ ... }",
            // and plain ids are copied as written. Fields are grouped into one nested class per
            // resource type.
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("        public static ")
                    .append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap emits the nested type classes in alphabetical order.
        types.forEach((t, body) -> out.append("    public static final class ").append(t).append(" {\n").append(body).append("    }\n"));
        // For example, package androidx.appcompat is written to gen/androidx/appcompat/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n").toString());
    }

    static List<String> list(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        // Copied into an ArrayList because Arrays.asList is fixed-size, and main calls removeAll
        // on the test list.
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static List<String> concat(List<String> a, List<String> b) {
        // Returns a new list of a's entries followed by b's, leaving both inputs untouched.
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each entry name is resolved and normalized under the target directory. A name
                // whose path leaves it, such as one starting with "../", is skipped. Directory
                // entries are skipped too, since their folders are created for the files inside
                // them.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                // Copies the current entry's bytes up to its end, replacing any file from an
                // earlier run.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        // The child process prints to this process's console. A non-zero exit aborts the build
        // with the full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
