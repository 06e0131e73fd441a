/*
 * Tests a view-model factory built from several initializers and the creation extras they read. It
 * also tests whether a keyframe property chooses a static or a keyframed animation, and which
 * keyframes it keeps.
 */
package app.viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;

import animation.KeyframeAnimation;
import animation.StaticKeyframeAnimation;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import keyframe.KeyframeEntry;

import org.junit.Test;

public class ViewModelFactoryTest {
    static class Model extends ViewModel {
        final Object extra;

        Model(Object extra) {
            this.extra = extra;
        }
    }

    /**
     * The model's extra is the given name followed by the extras' value under "key", so one string
     * shows which initializer ran and what extras it saw.
     */
    static Function1<Extras, Model> making(String name) {
        return extras -> new Model(name + extras.values.get("key"));
    }

    @Test
    public void factoryUsesLastMatchingInitializerAndRefusesOthers() {
        // Both initializers register Model; the later one is expected to win, giving "last!"
        // rather than "first!".
        ViewModelFactory factory = new ViewModelFactory(new ViewModelInitializer<>(Model.class, making("first")),
                new ViewModelInitializer<>(Model.class, making("last")));
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.values.put("key", "!");

        assertEquals("last!", ((Model) factory.create(Model.class, extras)).extra);
        // ViewModel.class has no initializer of its own, so create must refuse it rather than fall
        // back to the Model initializers.
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class, extras));
        // The overload without extras is expected to throw instead of building the model.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(Model.class));

        // The copy must hold its own map: the later "?" written to the source leaves "!" in the
        // copy.
        MutableCreationExtras copy = new MutableCreationExtras(extras);
        extras.values.put("key", "?");
        assertEquals("!", copy.values.get("key"));
    }

    @Test
    public void keyframePropertiesAnimateStaticOrKeyframed() {
        KeyframeEntry still = new KeyframeEntry(1, 1);
        KeyframeEntry moving = new KeyframeEntry(1, 2);
        KeyframeProperty one = new KeyframeProperty(0, new ArrayList<>(Arrays.asList(still)));
        // Two identical keyframes are not static, while one still keyframe is.
        KeyframeProperty two = new KeyframeProperty(0, new ArrayList<>(Arrays.asList(still, still)));

        assertTrue(one.createAnimation() instanceof StaticKeyframeAnimation);
        assertTrue(one.isStatic());
        assertFalse(two.isStatic());
        KeyframeProperty keyframed = new KeyframeProperty(0, new ArrayList<>(Arrays.asList(moving)));
        assertTrue(keyframed.createAnimation() instanceof KeyframeAnimation);
        assertFalse(keyframed.isStatic());
        // A first argument of 3 instead of 0 is expected to leave getKeyframes empty even though
        // one keyframe was passed.
        assertTrue(new KeyframeProperty(3, new ArrayList<>(Arrays.asList(still))).getKeyframes().isEmpty());
    }
}
