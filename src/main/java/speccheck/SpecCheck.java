package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the JUnit 4 checks of a spec checker class, in the order of their
 * {@link SpecCheckTest} annotations, reports them and packs a submission.
 */
public class SpecCheck {

    /**
     * Runs the checks of <code>checker</code> and returns the report: each check
     * by name, passed or failed, the message of each that failed, and the count.
     */
    public static String grade(Class<?> checker) {
        StringBuilder report = new StringBuilder();
        Result result = run(checker, report);
        return report.append(summary(result)).toString();
    }

    /** Prints the report of {@link #grade(Class)} to standard output. */
    public static void test(Class<?> checker) {
        System.out.println(grade(checker));
    }

    /**
     * Runs the checks of <code>checker</code> and prints how many passed and failed,
     * then writes <code>zipName.zip</code> in the working directory with each file
     * (a path relative to the working directory) as <code>packageName/its name</code>.
     * When a file can't be read it is named and no zip is written.
     */
    public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
        System.out.println(summary(run(checker, new StringBuilder())));
        List<byte[]> contents = new ArrayList<byte[]>();
        for (String file : files) {
            try {
                contents.add(Files.readAllBytes(new File(file).toPath()));
            } catch (IOException e) {
                System.out.println("Could not read " + file + ": " + e + ". No zip was written.");
                return;
            }
        }
        File zip = new File(zipName + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < files.length; i++) {
                out.putNextEntry(new ZipEntry(packageName + "/" + new File(files[i]).getName()));
                out.write(contents.get(i));
                out.closeEntry();
            }
        } catch (IOException e) {
            System.out.println("Could not write " + zip.getAbsolutePath() + ": " + e);
            return;
        }
        System.out.println("Wrote " + zip.getAbsolutePath());
    }

    /** Runs the checks, appends a line for each to <code>report</code> and returns JUnit's result. */
    private static Result run(Class<?> checker, final StringBuilder report) {
        JUnitCore core = new JUnitCore();
        core.addListener(new RunListener() {
            private Failure failure;

            @Override
            public void testStarted(Description description) {
                failure = null;
            }

            @Override
            public void testFailure(Failure f) {
                failure = f;
            }

            @Override
            public void testFinished(Description description) {
                String name = description.getMethodName();
                if (failure == null) {
                    report.append(name).append(": passed\n");
                } else {
                    Throwable e = failure.getException();
                    String message = e instanceof AssertionError && e.getMessage() != null ? e.getMessage() : e.toString();
                    report.append(name).append(": FAILED\n    ").append(message).append('\n');
                }
            }
        });
        return core.run(Request.aClass(checker).sortWith((a, b) -> Integer.compare(order(a), order(b))));
    }

    private static int order(Description description) {
        SpecCheckTest annotation = description.getAnnotation(SpecCheckTest.class);
        return annotation == null ? Integer.MAX_VALUE : annotation.order();
    }

    private static String summary(Result result) {
        int failed = result.getFailureCount();
        return "Checks passed: " + (result.getRunCount() - failed) + " of " + result.getRunCount() + "; failed: " + failed + ".";
    }
}
