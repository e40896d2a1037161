/*
 * Plays the example through the NeoForge entry point before the shared tests run.
 */
package example;

class NeoForgeTest extends ExampleTest {

    @org.junit.jupiter.api.BeforeAll
    static void run() throws Exception {
        run("neoforge");
    }
}
