/*
 * Plays the example through the Fabric entry points before the shared tests run.
 */
package example;

class FabricTest extends ExampleTest {

    @org.junit.jupiter.api.BeforeAll
    static void run() throws Exception {
        run("fabric");
    }
}
