/*
 * Tests AppInitializer's discovery from a metadata Bundle, where entries whose value is
 * "androidx.startup" name Initializer classes to create after their dependencies. Each Step
 * subclass adds its simple name to the shared created list when created, so creation order and
 * count can be asserted. Loop and Back depend on each other to force a cycle, and Broken fails in
 * create.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static and shared across tests, so it is cleared right before the run whose order is
     * checked.
     */
    static final List<String> created = new ArrayList<>();

    public abstract static class Step implements Initializer {
        final List deps;

        Step(Class... deps) {
            this.deps = Arrays.asList(deps);
        }

        public List dependencies() {
            return deps;
        }

        public Object create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }
    }

    public static class Base extends Step {
    }

    public static class Top extends Step {
        public Top() {
            super(Base.class);
        }
    }

    public static class Loop extends Step {
        public Loop() {
            super(Back.class);
        }
    }

    public static class Back extends Step {
        public Back() {
            super(Loop.class);
        }
    }

    public static class Broken extends Step {
        public Object create(Context context) {
            throw new IllegalStateException("broken");
        }
    }

    static Throwable rootOfDiscovering(Class cls) {
        Bundle metadata = new Bundle();
        // The key is the class name and the value is the marker discovery looks for.
        metadata.putString(cls.getName(), "androidx.startup");
        Throwable e = assertThrows(InitializationException.class,
                () -> new AppInitializer(RuntimeEnvironment.getApplication()).discoverComponents(metadata));
        // Walks the cause chain to its innermost throwable, beneath however many
        // InitializationException wrappers discovery added.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    @Test
    public void discoveredComponentsAreCreatedAfterDependenciesOnce() {
        Bundle metadata = new Bundle();
        metadata.putString(Top.class.getName(), "androidx.startup");
        metadata.putString(Base.class.getName(), "androidx.startup");
        // An entry with another value is skipped, though "ignored.Other" names no class.
        metadata.putString("ignored.Other", "other");
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        // Cleared after getInstance so only what discovery creates is counted.
        created.clear();

        initializer.discoverComponents(metadata);

        assertSame(initializer, AppInitializer.getInstance(RuntimeEnvironment.getApplication()));
        // Base is created first and only once, although it is both listed itself and a dependency
        // of Top.
        assertEquals(Arrays.asList("Base", "Top"), created);
        // What create returns is kept under its class.
        assertEquals("Top", initializer.initializedComponents.get(Top.class));
    }

    @Test
    public void cycleAndFailureAreReported() {
        assertTrue(rootOfDiscovering(Loop.class).getMessage().contains("Cycle detected"));
        // Broken's own exception survives as the innermost cause.
        assertEquals("broken", rootOfDiscovering(Broken.class).getMessage());
    }
}
