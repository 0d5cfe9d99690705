/*
 * Rewrites each AAR path given as an argument to AndroidX in place, using one processor built from
 * jetifier's default config. Each file is transformed into a jetified- copy beside it, and that
 * copy then replaces the original.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Build step: rewrites the old support-library references of the AARs named as arguments to AndroidX, in place. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        for (String arg : args) {
            File in = new File(arg);
            File out = new File(in.getParentFile(), "jetified-" + in.getName());
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is needed because the input still exists at this point, so the move
            // leaves only the rewritten archive under the original name.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
