/*
 * For each AAR in the input directory, main sends its jars to unjar, copies its manifest, res tree
 * and R.txt under a directory named after the AAR, and then runs inlineMacros on that res tree
 * alone, so a macro is only looked up within the AAR that defines it. All AARs unpack into the one
 * classes directory with REPLACE_EXISTING, so a class path found in two jars ends up as whichever
 * copy was written last. Entries of any other name, such as assets or native libraries, are
 * dropped.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Explodes the AARs that Maven copied: java Aars.java <aar-files-dir> <exploded-dir> <classes-dir>.
 * Each X.aar becomes <exploded-dir>/X/ (manifest, res, R.txt); its classes.jar and libs/*.jar are
 * streamed into <classes-dir>, since Maven puts no AAR on a class path. The {@code <macro>}s of
 * the resources are inlined, because Debian's aapt2 does not know them.
 */
public class Aars {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        if (!Files.isDirectory(in)) return;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(in, "*.aar")) { ds.forEach(aars::add); }
        for (Path aar : aars) {
            // Only a trailing ".aar" is cut, so "lib-1.0.aar" becomes the directory "lib-1.0".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream is = zip.getInputStream(e)) { unjar(is, classes); }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path target = dir.resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream is = zip.getInputStream(e)) { Files.copy(is, target, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // This runs even when the AAR had no res entries; inlineMacros returns at once when
            // the directory is absent.
            inlineMacros(dir.resolve("res"));
        }
    }

    static void unjar(InputStream is, Path classes) throws IOException {
        ZipInputStream zis = new ZipInputStream(is);
        for (ZipEntry e; (e = zis.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors, multi-release copies and each jar's manifest are skipped, so the
            // merged tree holds one plain set of classes and no jar's metadata overwrites
            // another's.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF")) continue;
            Path target = classes.resolve(n);
            Files.createDirectories(target.getParent());
            Files.copy(zis, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void inlineMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls = new ArrayList<>();
        try (var s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (!s.contains("<macro")) continue;
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, macro.matcher(s).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (!s.contains("@macro/")) continue;
            // quoteReplacement keeps any "$" or "\" in a value literal rather than treating it as
            // a group reference.
            Files.writeString(p, ref.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group()))));
        }
    }
}
