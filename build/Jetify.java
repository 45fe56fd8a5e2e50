/*
 * Rewrites compiled classes in place so that type names under the support-library prefixes in MAP
 * point at their replacement packages. main treats args[0] as a root and each later argument as a
 * directory under it, and skips any that does not exist. Each .class file found by walking a
 * directory is read with ASM, passed through a ClassRemapper driven by one prefix Remapper, and
 * written back over the same file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the classes of the pre-AndroidX libraries (material-dialogs 0.9.x and its progress bar)
 * at the AndroidX classes that replaced the support library, as Android's Jetifier does.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {

    /**
     * Insertion order matters because map() returns on the first matching prefix, so each longer
     * prefix sits above the shorter one it extends, e.g. v4/content/res/ before v4/content/.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/v4/content/res/", "androidx/core/content/res/");
        MAP.put("android/support/v4/content/", "androidx/core/content/");
        MAP.put("android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/");
        MAP.put("android/support/v4/graphics/", "androidx/core/graphics/");
        MAP.put("android/support/v4/view/animation/", "androidx/core/view/animation/");
        MAP.put("android/support/v4/util/", "androidx/collection/");
        MAP.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        MAP.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        // The RecyclerView key has no trailing slash, so it also matches nested names such as
        // android/support/v7/widget/RecyclerView$Adapter; listing it before the generic widget/
        // entry keeps those names out of appcompat.
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MAP.put("android/support/v7/widget/", "androidx/appcompat/widget/");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // Keeps the tail after the matched prefix, e.g.
                        // android/support/v4/util/ArrayMap becomes androidx/collection/ArrayMap.
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> classes;
            try (Stream<Path> s = Files.walk(dir)) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // Running again over the same files changes nothing, since mapped names start with
                // androidx/ and no longer match any key.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
