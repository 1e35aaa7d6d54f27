/*
 * The app's R.txt is read first into a map from "type name" to "javaType value". Then every
 * subdirectory of each exploded-AAR root that has both an R.txt and an AndroidManifest.xml adds
 * its type and name pairs under the package its manifest declares. Finally one R.java is written
 * per package, with values looked up in that map. AARs that share a package merge into one class,
 * and the sorted maps keep the output order fixed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes the R class of each library package, as AGP does: only the symbols in that AAR's own
 * R.txt, with the ids of the app's final R.txt.
 * Usage: java RGen.java <app R.txt> <gen dir> <app package> <exploded AAR dir>...
 */
public class RGen {
    public static void main(String[] args) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            // For example, "int[] styleable Foo { 0x7f010001, 0x7f010002 }" splits into four parts
            // and maps "styleable Foo" to "int[] { 0x7f010001, 0x7f010002 }", which later becomes
            // a valid array initializer. Lines with fewer than four parts are ignored.
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Path gen = Paths.get(args[1]);
        String appPkg = args[2];
        Map<String, Map<String, TreeSet<String>>> byPkg = new TreeMap<>();
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        for (int i = 3; i < args.length; i++) {
            Path root = Paths.get(args[i]);
            if (!Files.isDirectory(root)) continue;
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(root)) {
                for (Path d : ds) {
                    Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
                    if (!Files.exists(rtxt) || !Files.exists(man)) continue;
                    Matcher m = pkgAttr.matcher(Files.readString(man));
                    if (!m.find() || m.group(1).equals(appPkg)) continue;
                    Map<String, TreeSet<String>> types = byPkg.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                    for (String line : Files.readAllLines(rtxt)) {
                        String[] p = line.split(" ", 4);
                        if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
                    }
                }
            }
        }
        for (var e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String v = ids.get(t.getKey() + " " + name);
                    // A symbol that the app's R.txt lacks gets no field at all.
                    if (v == null) continue;
                    String[] tv = v.split(" ", 2);
                    // The fields are static but not final, so code compiled against them reads
                    // each value at run time instead of having it inlined as a constant.
                    sb.append("    public static ").append(tv[0]).append(' ').append(name).append(" = ")
                      .append(tv[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
