/*
 * Pins the text SpecChecker.getModifierDiff builds from an expected mask (first argument) and an
 * actual mask (second): a sentence for each flag that is missing or extra, and an empty string
 * when the masks match.
 */
package hw3;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Modifier;

import org.junit.Test;

public class ModifierDiffTest {

    @Test
    public void flagsThatShouldAndShouldNotBeThereAreEachNamed() {
        assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PUBLIC | Modifier.STATIC));
        // Expected PUBLIC|STATIC against actual PRIVATE gives three sentences, with static before
        // public and the extra flag last.
        assertEquals("It should be static. It should be public. It should not be private. ",
                SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PRIVATE));
    }

    @Test
    public void abstractIsComparedOnlyWhenTheInterfaceFlagMatches() {
        // The actual mask also carries ABSTRACT, yet only the interface mismatch may appear; the
        // next case shows ABSTRACT is named once INTERFACE agrees.
        assertEquals("It should not be interface. ",
                SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT));
        assertEquals("It should not be abstract. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.ABSTRACT));
    }
}
