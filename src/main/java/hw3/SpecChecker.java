/*
 * Checks by reflection that hw3.Pearls and hw3.PearlUtil match a fixed set of signatures, using
 * JUnit assertions whose messages tell the student what to change. main either prints the
 * SpecCheck grade report or hands this class to SpecCheck on the Swing event thread for testing
 * and zipping. Each class test runs in stages: exact class modifiers, then field visibility, then
 * the required constructor and method signatures with their return types and modifiers, and last a
 * check that nothing public was added beyond them. getModifierDiff and getTypesList only build
 * message text. A failed assert or fail throws at once, so later checks in a test run only after
 * earlier ones pass.
 */
package hw3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Specification Checker for hw3.
 * 
 * Uses SpecCheck to test for correct implementation of the interface
 * specifications for this assignment.
 */
public class SpecChecker {
    
    /**
     * Runs SpecChecker against project specification. 
     * 
     * @param args By default, will perform test and package
     *             solution for submission. Pass any argument
     *             to instead just run the test report.
     */
    public static void main(String[] args) {
        // Any command-line argument selects report-only mode, whatever its value. With no
        // arguments the submission path in the else branch runs.
        boolean testOnly = args.length > 0;
        
        if (testOnly) {
            try {
                // SpecCheck.grade receives this class object and returns text, which is printed
                // unchanged.
                String result = SpecCheck.grade(SpecChecker.class);
                System.out.println(result);
            } catch (Throwable e){
                // Throwable is caught rather than Exception, so an Error raised while grading is
                // also printed as a single line through its toString.
                System.out.println(e);
            }
        } else {
            // invokeLater only queues the Runnable, so main returns at once and the work runs
            // later on the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable(){
                public void run() {
                    // The output name, the package name and the two source paths go to
                    // SpecCheck.testAndZip first. SpecCheck.test is then called on the same class,
                    // in that order, inside the same Runnable.
                    SpecCheck.testAndZip(SpecChecker.class, 
                        "SUBMIT_THIS_hw3", "hw3", "src/hw3/Pearls.java", "src/hw3/PearlUtil.java");
                    SpecCheck.test(SpecChecker.class);
                }
            });
        }
        
    }
    
    public void initializationError(){
        System.out.println("foo");
    }
    
    /**
     * <p>
     * Generates canonical list of differening modifiers given expected and actual <code>Class</code>, 
     * <code>Constructor</code>, <code>Field</code>, or <code>Method</code> reflection <code>Modifiers</code> integers. 
     * Used to test for the presence of the following modifiers:
     * <ul>
     * <li><code>static</code></li>
     * <li><code>public</code></li>
     * <li><code>protected</code></li>
     * <li><code>private</code></li>
     * <li><code>final</code></li>
     * <li><code>interface</code></li>
     * <li><code>abstract</code> (if tested object is not an <code>interface</code>)</li>
     * </ul>
     * The result is a string containing a list of differences in the form:
     * <code>"It should [not ]be [static|public|protected|private|final|interface|abstract]. ..."</code>. 
     * If <code>expected</code> is identical to <code>actual</code>, the result is an empty string.
     * </p>
     * @param expected <code>Modifiers</code> reflection flags integer expected that the actual object being tested should have.
     * @param actual <code>Modifiers</code> reflection flags integer for the actual object being tested.
     * @return A list of modifer differences, which is empty if there are none.
     */
    public static String getModifierDiff(int expected, int actual){
        // Each flag is compared on its own, and every mismatch appends one sentence. The word "not
        // " is inserted when actual has a flag that expected lacks. Example: expected
        // Modifier.PUBLIC (1) with actual PUBLIC|FINAL (17) differs only in the final check, so
        // the result is "It should not be final. ".
        String msg = "";
        // Example: expected PUBLIC|STATIC (9) with actual PUBLIC (1). isStatic differs and actual
        // lacks it, so "It should be static. " is appended with no "not".
        if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            msg +="It should " + (Modifier.isStatic(actual) ? "not " :"") + "be static. "; 
        }
        // public, protected and private are tested separately, so one access mistake can give two
        // sentences. Expected PUBLIC (1) with actual PROTECTED (4) gives "It should be public. It
        // should not be protected. ". A package-private actual (0) gives only "It should be
        // public. ".
        if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg +="It should " + (Modifier.isPublic(actual) ? "not " :"") + "be public. "; 
        }
        if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg +="It should " + (Modifier.isProtected(actual) ? "not " :"") + "be protected. "; 
        }
        if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg +="It should " + (Modifier.isPrivate(actual) ? "not " :"") + "be private. "; 
        }
        // A final method or class checked against a plain PUBLIC expectation lands here with the
        // "not " wording.
        if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg +="It should " + (Modifier.isFinal(actual) ? "not " :"") + "be final. "; 
        }
        // The interface test comes before abstract on purpose, because its outcome decides whether
        // abstract is compared at all.
        if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg +="It should " + (Modifier.isInterface(actual) ? "not " :"") + "be interface. "; 
        }else{ /* abstract is only compared when the interface flag matches */
        	// Reflection reports interfaces as abstract as well. Comparing abstract after an
        	// interface mismatch would therefore add a second sentence for the same difference.
        	// When both sides agree on interface, an abstract class expected to be concrete is
        	// still reported here.
        	if(Modifier.isAbstract(expected) != Modifier.isAbstract(actual)){
        		 msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") +"be abstract. ";
        	}
        }
        // Sentences always appear in the order static, public, protected, private, final, then
        // interface or abstract, each ending with a space. Equal inputs give an empty string,
        // which callers append to their message unchanged.
        return msg;
    }
    /**
     * <p>
     * Formats a <code>Class<?>[]</code> object array into a simple list of 
     * canonical class names as Java code, used to form
     * lists of method signatures, such as:
     * <ul>
     * <li><code>constructor_name(<b>java.lang.String.class, api.MoveRecord.class</b><code>)</code></li>
     * <li><code>method(<b>java.lang.String.class, api.MoveRecord.class</b><code>)</code></li>
     * </ul>
     * <p><b>Example:</b> <code>getTypesList({java.lang.String[].class, hw3.PearlUtil.class})</code>
     * returns the string <code>"java.lang.String[].class, hw3.PearlUtil.class"</code>.</p>
     * 
     * @param types A one demential array of <code>Class<?></code> objects.
     * @return An string containing zero or more comma seperated classes in Java code of the form:
     *         <code>"classA.class, classB.class"</code><br>
     */
    private static String getTypesList(Class<?>[] types){
        // The first type is written without a separator and every later one is prefixed by ", ",
        // so a single element produces no comma. Example: {int.class, api.Direction.class} gives
        // "int.class, api.Direction.class". An empty array skips the if body, and both branches
        // return list, so the result is the empty string.
        String list = "";
        if (types.length > 0){
            // getCanonicalName writes array types with brackets, so a State[] parameter appears as
            // "api.State[]" rather than the bracketed descriptor form that getName would give.
            list += types[0].getCanonicalName()+".class";
            for (int i=1; i < types.length; i++){
                list += ", " + types[i].getCanonicalName()+".class";
            }
            return list;
        }else{
            return list;
        }
    }
    /**
     * Each class is looked up by full name in its own try. A missing hw3.Pearls therefore fails
     * with its own message, and since fail throws, hw3.PearlUtil is not looked up in that run. The
     * order value 0 here is lower than the 10 on the two class tests below.
     */
    @Test
    @SpecCheckTest(order = 0)
    public void testForClasses() throws Exception {
        /*
         *  Make sure we can find the classes we need for testing.
         */
        try {
            // Class.forName(String) also initializes the class, so its static initializers run
            // here. Only ClassNotFoundException is turned into a readable message; anything else
            // propagates through the declared throws Exception.
            Class.forName("hw3.Pearls");
        } catch (ClassNotFoundException e) { 
            fail("A class by the name of hw3.Pearls could not be found. Check case, spelling, and that you created your class in the right package.");
        }
        try {
            Class.forName("hw3.PearlUtil");
        } catch (ClassNotFoundException e) { 
            fail("A class by the name of hw3.PearlUtil could not be found. Check case, spelling, and that you created your class in the right package.");
        }
    }
    /**
     * Checks hw3.Pearls stage by stage: exact class modifiers, field visibility, the one required
     * constructor, and fifteen required methods. Any public constructor with parameters or
     * non-private method beyond those then fails the test.
     */
    @Test
    @SpecCheckTest(order = 10)
    public void testHw3Pearls() throws Exception {
        // Tests that hw3.Pearls is public.
        {
            try {
                Class<?> cls = Class.forName("hw3.Pearls");
                // Equality with PUBLIC means the class must be public and carry no other flag.
                // Example: a public abstract class has modifiers 1025, not 1, so the assertion
                // fails and the message ends with "It should not be abstract. ".
                assertTrue(new StringBuilder("The modifiers for class hw3.Pearls are not correct. ").append(getModifierDiff(Modifier.PUBLIC, cls.getModifiers())).toString(), 
                    Modifier.PUBLIC == cls.getModifiers());
            } catch (ClassNotFoundException e) { 
                fail("A class by the name of hw3.Pearls could not be found. Check case, spelling, and that you created your class in the right package.");
            }
        }
        // This line is reached only when the lookup above succeeded, because fail throws an
        // AssertionError that ends the test.
        Class<?> cls = Class.forName("hw3.Pearls");
        Class<?>[] interfaces = cls.getInterfaces();
        List<Class<?>> interfaceList = Arrays.asList(interfaces); 
        
        {
            // Collect all declared fields for this class.
            LinkedList<Field> actualFields = new LinkedList<Field>();
            // getDeclaredFields returns fields of any access declared in Pearls itself but not
            // inherited ones, so a superclass field is never examined here.
            for (Field n : Class.forName("hw3.Pearls").getDeclaredFields()) {
                actualFields.add(n);
	        }
            
            
            // Every declared field, static or not, must be private or protected.
            for (Field field : actualFields){
                // Both branches apply the same rule, private or protected, and differ only in
                // their message. A public static final constant therefore fails too, with the
                // static-field text. A package-private field fails as well, since it has neither
                // flag.
                if(Modifier.isStatic(field.getModifiers())){
                    assertTrue(String.format("Field hw3.Pearls.%1$s is not in the specification. Any static fields you add should be private.",  field.getName()), 
                        Modifier.isPrivate(field.getModifiers()) || Modifier.isProtected(field.getModifiers()));
                }else{
                    assertTrue("Instance variables must be private (or possibly protected). hw3.Pearls."+field.getName()+" is not. The only public variables should be specified constants, which must be static and final.",
                        Modifier.isPrivate(field.getModifiers()) || Modifier.isProtected(field.getModifiers())); 
                }
            }
        }
        // Constructors
        {
            List<Class<?>> actualEx  = null;
            List<Class<?>> expectedEx = null;
            Constructor<?> actualConst = null;
            
            String failureMessage;
            try { 
                
                // The lookup matches parameter types exactly and in order. A constructor taking
                // (PearlUtil, String[]) or (Object[], PearlUtil) is not found, and the fail below
                // then reports the required signature.
                actualConst = Class.forName("hw3.Pearls").getDeclaredConstructor(java.lang.String[].class, hw3.PearlUtil.class);
                
            } catch (NoSuchMethodException e) { 
                
                fail("You need a constructor in class hw3.Pearls taking 2 arguments, having types java.lang.String[], hw3.PearlUtil.");
            
            }
            failureMessage = "The modifiers for constructor hw3.Pearls(java.lang.String[], hw3.PearlUtil) are not correct. ";
            // actualConst is non-null here because a missing constructor has already ended the
            // test through fail. Exact equality with PUBLIC means the constructor must be public
            // and nothing else.
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actualConst.getModifiers()), Modifier.PUBLIC ==  actualConst.getModifiers());
            
            actualEx = Arrays.asList(actualConst.getExceptionTypes());
            
            
            
            // expectedEx lists exception types the constructor must not declare. The assertion
            // below fails only for a declared type found in this list, and with the list built
            // empty as here, any throws clause passes.
            expectedEx = Arrays.asList(new Class[]{
            });
            
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires constructor hw3.Pearls(java.lang.String[], hw3.PearlUtil) to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            
            // Every declared constructor is gathered, whatever its access, so that the one already
            // checked can be taken out and the rest screened.
            LinkedList<Constructor<?>> actualConstructors = new LinkedList<Constructor<?>>();
            
            for (Constructor<?> n : Class.forName("hw3.Pearls").getDeclaredConstructors()) {
                actualConstructors.add(n);
            }
            // Remove the constructor we already tested.
            try{
                // remove relies on Constructor.equals, which matches the declaring class and
                // parameter types, so this fresh lookup removes the list entry for the same
                // constructor. The catch is left empty because an absent constructor would already
                // have failed the test above.
                actualConst = Class.forName("hw3.Pearls").getDeclaredConstructor(java.lang.String[].class, hw3.PearlUtil.class);
                actualConstructors.remove(actualConst);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            // Any other public constructor taking arguments is not in the specification.
            for (Constructor<?> ctor : actualConstructors) {
                // Only constructors that are public and take parameters fail. A public no-argument
                // constructor passes, as does any private, protected or package-private one.
                // Example: an added public Pearls(String[]) fails with "Constructor
                // hw3.Pearls(java.lang.String[]) is not in the specification...".
                // Constructor.getName gives the full class name, and replaceAll drops each
                // ".class" suffix from the type list.
                if(Modifier.isPublic(ctor.getModifiers()) && ctor.getParameterTypes().length != 0){
                    fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
                    ctor.getName(), getTypesList(ctor.getParameterTypes()).replaceAll(".class", "") ));
                }
            }
        }
        
        
        // methods
        { // Test and filter signatures of methods tested in specification.
            // actual is reused for each required method in turn. Each lookup either sets it or
            // ends the test through fail, so the checks after a lookup always see the method just
            // found.
            Method actual = null;
            
            List<Class<?>> actualEx  = null;
            List<Class<?>> expectedEx = null;
            
            String failureMessage;
            
            
        
            try{
                // getDeclaredMethod sees only methods declared in Pearls, matched by name and
                // exact parameter types. An inherited move, or one taking a different type, counts
                // as missing.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("move", api.Direction.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a move method in class hw3.Pearls taking 1 argument, having type api.Direction.");
            }
            // Class objects are compared with equals, so the declared return type must be exactly
            // MoveRecord[]; Object[] or any other array type fails.
            assertEquals("Your method move(api.Direction) in class hw3.Pearls has the wrong return type.", api.MoveRecord[].class, actual.getReturnType());
            failureMessage = "The modifiers for method move(api.Direction) in class hw3.Pearls are not correct. ";
            // Like every method check in this test, the modifiers must equal PUBLIC alone. A
            // static, final or synchronized move therefore fails, because each adds a flag to the
            // value.
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                // The exception screen works as for the constructor. It fails only when a declared
                // exception appears in expectedEx, which is built empty for every method in this
                // file.
                assertFalse("The specification requires method move(api.Direction) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // A getter is looked up with no parameter types, so an overload of getColumns that
                // takes arguments is not matched.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getColumns");
            }catch (NoSuchMethodException nsme){
                fail("You need a getColumns method in class hw3.Pearls taking 0 arguments.");
            }
            // int.class is the primitive type, so a getColumns declared to return Integer fails
            // this assertEquals.
            assertEquals("Your method getColumns() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getColumns() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getColumns() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getRows follows the same pattern: no parameters, primitive int return, public
                // and not static.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getRows");
            }catch (NoSuchMethodException nsme){
                fail("You need a getRows method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method getRows() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getRows() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getRows() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // Both parameters must be primitive int, in that order. getCell(Integer, Integer)
                // is a different signature and is reported as missing.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCell", int.class, int.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a getCell method in class hw3.Pearls taking 2 arguments, having types int, int.");
            }
            // The return type must be exactly api.Cell. A subclass or interface of it declared as
            // the return type does not match.
            assertEquals("Your method getCell(int, int) in class hw3.Pearls has the wrong return type.", api.Cell.class, actual.getReturnType());
            failureMessage = "The modifiers for method getCell(int, int) in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getCell(int, int) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getCurrentRow and getCurrentColumn below are each checked as a no-argument
                // public instance method returning primitive int.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCurrentRow");
            }catch (NoSuchMethodException nsme){
                fail("You need a getCurrentRow method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method getCurrentRow() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getCurrentRow() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getCurrentRow() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCurrentColumn");
            }catch (NoSuchMethodException nsme){
                fail("You need a getCurrentColumn method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method getCurrentColumn() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getCurrentColumn() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getCurrentColumn() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // The return type must be primitive boolean; a Boolean wrapper return fails the
                // comparison with boolean.class.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("isOver");
            }catch (NoSuchMethodException nsme){
                fail("You need a isOver method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method isOver() in class hw3.Pearls has the wrong return type.", boolean.class, actual.getReturnType());
            failureMessage = "The modifiers for method isOver() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method isOver() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // countPearls takes no arguments and must return primitive int.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("countPearls");
            }catch (NoSuchMethodException nsme){
                fail("You need a countPearls method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method countPearls() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method countPearls() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method countPearls() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // won, like isOver, must return primitive boolean and take no arguments.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("won");
            }catch (NoSuchMethodException nsme){
                fail("You need a won method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method won() in class hw3.Pearls has the wrong return type.", boolean.class, actual.getReturnType());
            failureMessage = "The modifiers for method won() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method won() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getMoves and getScore below are both no-argument methods with a primitive int
                // return.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getMoves");
            }catch (NoSuchMethodException nsme){
                fail("You need a getMoves method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method getMoves() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getMoves() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getMoves() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getScore");
            }catch (NoSuchMethodException nsme){
                fail("You need a getScore method in class hw3.Pearls taking 0 arguments.");
            }
            assertEquals("Your method getScore() in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getScore() in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getScore() in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getStateSequence takes exactly one api.Direction, and its declared return type
                // must be api.State[].
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getStateSequence", api.Direction.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a getStateSequence method in class hw3.Pearls taking 1 argument, having type api.Direction.");
            }
            assertEquals("Your method getStateSequence(api.Direction) in class hw3.Pearls has the wrong return type.", api.State[].class, actual.getReturnType());
            failureMessage = "The modifiers for method getStateSequence(api.Direction) in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getStateSequence(api.Direction) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // The three parameters must appear in the order State[], Direction, int. Any
                // reordering is a different signature and fails the lookup.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("setStateSequence", api.State[].class, api.Direction.class, int.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a setStateSequence method in class hw3.Pearls taking 3 arguments, having types api.State[], api.Direction, int.");
            }
            // void.class is the return type of a method declared void, so a setStateSequence that
            // returns any value fails.
            assertEquals("Your method setStateSequence(api.State[], api.Direction, int) in class hw3.Pearls has the wrong return type.", void.class, actual.getReturnType());
            failureMessage = "The modifiers for method setStateSequence(api.State[], api.Direction, int) in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method setStateSequence(api.State[], api.Direction, int) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getNextRow needs four parameters in the order int, int, Direction, boolean, with
                // primitive int and boolean, and a primitive int return.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getNextRow", int.class, int.class, api.Direction.class, boolean.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a getNextRow method in class hw3.Pearls taking 4 arguments, having types int, int, api.Direction, boolean.");
            }
            assertEquals("Your method getNextRow(int, int, api.Direction, boolean) in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getNextRow(int, int, api.Direction, boolean) in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getNextRow(int, int, api.Direction, boolean) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // getNextColumn must have the same parameter list and return type as getNextRow.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getNextColumn", int.class, int.class, api.Direction.class, boolean.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a getNextColumn method in class hw3.Pearls taking 4 arguments, having types int, int, api.Direction, boolean.");
            }
            assertEquals("Your method getNextColumn(int, int, api.Direction, boolean) in class hw3.Pearls has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method getNextColumn(int, int, api.Direction, boolean) in class hw3.Pearls are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method getNextColumn(int, int, api.Direction, boolean) in class hw3.Pearls to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            
            
            
            
            //  Collect all declared methods.
            LinkedList<Method> actualMethods = new LinkedList<Method>();
            // getDeclaredMethods gives every method declared in Pearls, of any access, excluding
            // inherited methods and constructors, in no particular order. For that reason the list
            // is filtered by removal rather than checked by position.
            for (Method m : Class.forName("hw3.Pearls").getDeclaredMethods()) {
                actualMethods.add(m);
            }
            // Remove the declared methods we already tested.
            try{
                // Each required method is looked up again and removed through Method.equals, which
                // matches declaring class, name, parameter types and return type. An empty catch
                // suffices because a missing method has already failed the test.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("move", api.Direction.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getColumns");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getRows");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCell", int.class, int.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCurrentRow");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getCurrentColumn");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("isOver");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("countPearls");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("won");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getMoves");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getScore");
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                // getStateSequence and setStateSequence are removed by their own exact parameter
                // lists. An overload of either with other parameters stays in the list and faces
                // the screen below.
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getStateSequence", api.Direction.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("setStateSequence", api.State[].class, api.Direction.class, int.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getNextRow", int.class, int.class, api.Direction.class, boolean.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.Pearls").getDeclaredMethod("getNextColumn", int.class, int.class, api.Direction.class, boolean.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            
            
            
            /* Anything remaining in actualMethods is not in specification unless it is a bridge, private, protected or main. */
            for (Method m : actualMethods) {
                // A leftover method fails unless it is a bridge method, private, protected, or
                // named main. A package-private helper fails because it has none of these flags,
                // and the main exemption goes by name alone. Example: a public String toString()
                // is left over and fails with "Method hw3.Pearls.toString() is not in the
                // specification...". The empty parentheses come from getTypesList on a zero-length
                // array.
                if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")){
                    fail(String.format("Method hw3.Pearls.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
                    m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "") ));
                }
            }
        }
    } // Pearls
    /**
     * Runs the same stages as the Pearls test, with two differences. No constructor is required,
     * and isValidForMoveBlocks must be public static, while the other four required methods must
     * be public and not static.
     */
    @Test
    @SpecCheckTest(order = 10)
    public void testHw3PearlUtil() throws Exception {
        // Tests that hw3.PearlUtil is public.
        {
            try {
                Class<?> cls = Class.forName("hw3.PearlUtil");
                // The class must be exactly public: a final or abstract PearlUtil fails, and
                // getModifierDiff names the extra flag.
                assertTrue(new StringBuilder("The modifiers for class hw3.PearlUtil are not correct. ").append(getModifierDiff(Modifier.PUBLIC, cls.getModifiers())).toString(), 
                    Modifier.PUBLIC == cls.getModifiers());
            } catch (ClassNotFoundException e) { 
                fail("A class by the name of hw3.PearlUtil could not be found. Check case, spelling, and that you created your class in the right package.");
            }
        }
        // This line is reached only if the lookup above succeeded, because fail ends the test by
        // throwing.
        Class<?> cls = Class.forName("hw3.PearlUtil");
        Class<?>[] interfaces = cls.getInterfaces();
        List<Class<?>> interfaceList = Arrays.asList(interfaces); 
        
        {
            // Collect all declared fields for this class.
            LinkedList<Field> actualFields = new LinkedList<Field>();
            // Only fields declared in PearlUtil itself are gathered, whatever their access;
            // inherited fields are not checked.
            for (Field n : Class.forName("hw3.PearlUtil").getDeclaredFields()) {
                actualFields.add(n);
	        }
            
            
            // Every declared field, static or not, must be private or protected.
            for (Field field : actualFields){
                // The same private-or-protected rule applies to static and instance fields alike.
                // A public static constant fails here with the static-field message.
                if(Modifier.isStatic(field.getModifiers())){
                    assertTrue(String.format("Field hw3.PearlUtil.%1$s is not in the specification. Any static fields you add should be private.",  field.getName()), 
                        Modifier.isPrivate(field.getModifiers()) || Modifier.isProtected(field.getModifiers()));
                }else{
                    assertTrue("Instance variables must be private (or possibly protected). hw3.PearlUtil."+field.getName()+" is not. The only public variables should be specified constants, which must be static and final.",
                        Modifier.isPrivate(field.getModifiers()) || Modifier.isProtected(field.getModifiers())); 
                }
            }
        }
        // Constructors
        {
            List<Class<?>> actualEx  = null;
            List<Class<?>> expectedEx = null;
            Constructor<?> actualConst = null;
            
            
            // No constructor is required, so the only screen is that no public constructor takes
            // parameters. The implicit constructor of a public class is public with no parameters,
            // so it passes.
            LinkedList<Constructor<?>> actualConstructors = new LinkedList<Constructor<?>>();
            
            for (Constructor<?> n : Class.forName("hw3.PearlUtil").getDeclaredConstructors()) {
                actualConstructors.add(n);
            }
            
            for (Constructor<?> ctor : actualConstructors) {
                // Example: an added public PearlUtil(int) fails with "Constructor
                // hw3.PearlUtil(int) is not in the specification...". A private PearlUtil(int)
                // passes.
                if(Modifier.isPublic(ctor.getModifiers()) && ctor.getParameterTypes().length != 0){
                    fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
                    ctor.getName(), getTypesList(ctor.getParameterTypes()).replaceAll(".class", "") ));
                }
            }
        }
        
        
        // methods
        { // Test and filter signatures of methods tested in specification.
            // As in the Pearls test, actual is overwritten by each lookup, and every check after a
            // lookup uses the method just found.
            Method actual = null;
            
            List<Class<?>> actualEx  = null;
            List<Class<?>> expectedEx = null;
            
            String failureMessage;
            
            
        
            try{
                // The lookup needs State[] then primitive int, exactly in that order; the method
                // must return primitive int.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("findRightmostMovableBlock", api.State[].class, int.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a findRightmostMovableBlock method in class hw3.PearlUtil taking 2 arguments, having types api.State[], int.");
            }
            assertEquals("Your method findRightmostMovableBlock(api.State[], int) in class hw3.PearlUtil has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method findRightmostMovableBlock(api.State[], int) in class hw3.PearlUtil are not correct. ";
            // Exact PUBLIC means this method must not be static, unlike isValidForMoveBlocks
            // below. A static version has flags 9 and fails with "It should not be static. ".
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method findRightmostMovableBlock(api.State[], int) in class hw3.PearlUtil to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // isValidForMoveBlocks takes a single State[] and must return primitive boolean.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("isValidForMoveBlocks", api.State[].class);
            }catch (NoSuchMethodException nsme){
                fail("You need a isValidForMoveBlocks method in class hw3.PearlUtil taking 1 argument, having type api.State[].");
            }
            assertEquals("Your method isValidForMoveBlocks(api.State[]) in class hw3.PearlUtil has the wrong return type.", boolean.class, actual.getReturnType());
            failureMessage = "The modifiers for method isValidForMoveBlocks(api.State[]) in class hw3.PearlUtil are not correct. ";
            // Here the expected flags are PUBLIC|STATIC, which is 1|8 = 9. A public instance
            // method (1) fails with "It should be static. ". A private static one (10) fails with
            // "It should be public. It should not be private. ".
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, actual.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC) ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method isValidForMoveBlocks(api.State[]) in class hw3.PearlUtil to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // collectPearls needs parameters State[], MoveRecord[], int, int in that order and
                // a void return. It must be a public instance method.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("collectPearls", api.State[].class, api.MoveRecord[].class, int.class, int.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a collectPearls method in class hw3.PearlUtil taking 4 arguments, having types api.State[], api.MoveRecord[], int, int.");
            }
            assertEquals("Your method collectPearls(api.State[], api.MoveRecord[], int, int) in class hw3.PearlUtil has the wrong return type.", void.class, actual.getReturnType());
            failureMessage = "The modifiers for method collectPearls(api.State[], api.MoveRecord[], int, int) in class hw3.PearlUtil are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method collectPearls(api.State[], api.MoveRecord[], int, int) in class hw3.PearlUtil to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // moveBlocks takes State[] and MoveRecord[] in that order and is declared void.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("moveBlocks", api.State[].class, api.MoveRecord[].class);
            }catch (NoSuchMethodException nsme){
                fail("You need a moveBlocks method in class hw3.PearlUtil taking 2 arguments, having types api.State[], api.MoveRecord[].");
            }
            assertEquals("Your method moveBlocks(api.State[], api.MoveRecord[]) in class hw3.PearlUtil has the wrong return type.", void.class, actual.getReturnType());
            failureMessage = "The modifiers for method moveBlocks(api.State[], api.MoveRecord[]) in class hw3.PearlUtil are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method moveBlocks(api.State[], api.MoveRecord[]) in class hw3.PearlUtil to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            try{
                // movePlayer takes State[], MoveRecord[] and Direction and must return primitive
                // int, unlike the void moveBlocks and collectPearls.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("movePlayer", api.State[].class, api.MoveRecord[].class, api.Direction.class);
            }catch (NoSuchMethodException nsme){
                fail("You need a movePlayer method in class hw3.PearlUtil taking 3 arguments, having types api.State[], api.MoveRecord[], api.Direction.");
            }
            assertEquals("Your method movePlayer(api.State[], api.MoveRecord[], api.Direction) in class hw3.PearlUtil has the wrong return type.", int.class, actual.getReturnType());
            failureMessage = "The modifiers for method movePlayer(api.State[], api.MoveRecord[], api.Direction) in class hw3.PearlUtil are not correct. ";
            assertTrue(failureMessage + getModifierDiff(Modifier.PUBLIC, actual.getModifiers()), Modifier.PUBLIC ==  actual.getModifiers());
            actualEx = Arrays.asList(actual.getExceptionTypes());
            expectedEx = Arrays.asList(new Class[]{
            });
            for(Class<?> ex : actualEx) { 
                assertFalse("The specification requires method movePlayer(api.State[], api.MoveRecord[], api.Direction) in class hw3.PearlUtil to handle and not throw "+ex.getName()+".", expectedEx.contains(ex));
            }
            
            
            
            
            //  Collect all declared methods.
            LinkedList<Method> actualMethods = new LinkedList<Method>();
            // All methods declared in PearlUtil are gathered, whatever their access, so the five
            // required ones can be removed and the remainder screened.
            for (Method m : Class.forName("hw3.PearlUtil").getDeclaredMethods()) {
                actualMethods.add(m);
            }
            // Remove the declared methods we already tested.
            try{
                // Removal uses Method.equals, which compares declaring class, name, parameter
                // types and return type. A same-named overload with other parameters therefore
                // stays in the list.
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("findRightmostMovableBlock", api.State[].class, int.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("isValidForMoveBlocks", api.State[].class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("collectPearls", api.State[].class, api.MoveRecord[].class, int.class, int.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("moveBlocks", api.State[].class, api.MoveRecord[].class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            try{
                actual = Class.forName("hw3.PearlUtil").getDeclaredMethod("movePlayer", api.State[].class, api.MoveRecord[].class, api.Direction.class);
                actualMethods.remove(actual);
            }catch (NoSuchMethodException nsme){
                /* Should have already caught this so ignore silently to avoid unnecessary failure logs. */
            }
            
            
            
            /* Anything remaining in actualMethods is not in specification unless it is a bridge, private, protected or main. */
            for (Method m : actualMethods) {
                // The same leftover screen as for Pearls applies. For example, an added public
                // static helper in PearlUtil fails unless it is named main, while private or
                // protected helpers and bridge methods pass.
                if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")){
                    fail(String.format("Method hw3.PearlUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
                    m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "") ));
                }
            }
        }
    } // PearlUtil
}
