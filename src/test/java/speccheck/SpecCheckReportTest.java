/*
 * Runs SpecCheck end to end: grade against hw3.SpecChecker and against the nested SmallChecker,
 * and testAndZip on two source files, writing zips under target. The file paths are relative, so
 * these tests need the folder holding stubs and target as the working directory.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import org.junit.Test;

import hw3.SpecChecker;

public class SpecCheckReportTest {

    /** A checker of the test's own: one failing check, and orders that differ from JUnit's own. */
    public static class SmallChecker {
        /**
         * Highest order, so it is reported last even though it is declared first.
         */
        @Test
        @SpecCheckTest(order = 2)
        public void alpha() {
        }

        @Test
        @SpecCheckTest(order = 0)
        public void omega() {
            // grade prints this message itself, indented under the FAILED line, because the
            // failure is an AssertionError that has a message.
            fail("Method x.Y.z() is not in the specification.");
        }

        @Test
        @SpecCheckTest(order = 1)
        public void middle() {
        }
    }

    @Test
    public void gradeReportsEveryCheckOfSpecCheckerPassedAgainstTheStandIn() {
        // grade lists checks by their SpecCheckTest order, so this string must change whenever a
        // check in SpecChecker is added, removed or reordered.
        assertEquals("testForClasses: passed\ntestHw3Pearls: passed\ntestHw3PearlUtil: passed\n"
                + "Checks passed: 3 of 3; failed: 0.", SpecCheck.grade(SpecChecker.class));
    }

    @Test
    public void gradeRunsChecksByOrderAndGivesTheFailureMessage() {
        // Orders 0, 1, 2 give omega, middle, alpha; 3 run with 1 failure gives 2 passed.
        assertEquals("omega: FAILED\n    Method x.Y.z() is not in the specification.\n"
                + "middle: passed\nalpha: passed\nChecks passed: 2 of 3; failed: 1.", SpecCheck.grade(SmallChecker.class));
    }

    @Test
    public void testAndZipPacksTheFilesUnderThePackageFolder() throws Exception {
        String pearls = "stubs/src/hw3/Pearls.java", util = "stubs/src/hw3/PearlUtil.java";
        File zip = new File("target/zip-test.zip");
        // Deleting first keeps a zip left by an earlier run from making the test pass.
        zip.delete();
        SpecCheck.testAndZip(SmallChecker.class, "target/zip-test", "hw3", pearls, util);
        try (ZipFile read = new ZipFile(zip)) {
            // One entry per file, each named hw3/ plus the file's base name, with the
            // stubs/src/hw3 folders dropped.
            assertEquals(2, read.size());
            assertArrayEquals(Files.readAllBytes(Paths.get(pearls)), read.getInputStream(read.getEntry("hw3/Pearls.java")).readAllBytes());
            assertArrayEquals(Files.readAllBytes(Paths.get(util)), read.getInputStream(read.getEntry("hw3/PearlUtil.java")).readAllBytes());
        }
    }

    @Test
    public void testAndZipNamesAnUnreadableFileAndWritesNoZip() {
        File zip = new File("target/missing-test.zip");
        zip.delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // testAndZip reports to standard output, so it is captured here and restored in finally
        // even if the call throws.
        System.setOut(new PrintStream(out, true));
        try {
            // The first file reads fine; the second is missing, which stops the reading loop
            // before any zip is opened.
            SpecCheck.testAndZip(SmallChecker.class, "target/missing-test", "hw3", "stubs/src/hw3/Pearls.java", "stubs/src/hw3/Missing.java");
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString(), out.toString().contains("Could not read stubs/src/hw3/Missing.java"));
        // testAndZip returns after the failed read, before it creates the output stream, so no
        // file exists.
        assertFalse(zip.exists());
    }
}
