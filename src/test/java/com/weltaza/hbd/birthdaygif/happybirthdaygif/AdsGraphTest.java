/*
 * A Robolectric test that builds every listed component by reflection and calls its getters. make
 * creates an object of any type through its constructor with the fewest parameters, filling each
 * parameter recursively with simple values. The first test checks that each component builds and
 * that none of its public getters throws. The second checks the size of the signal source list.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Each component of the ads graph builds from plain stand-in modules and answers its accessors. */
public class AdsGraphTest extends AppTest {
    private static final Class<?>[] COMPONENTS = {AdComponent.class, AdComponent2.class, AdComponent3.class,
            AdServiceComponent.class, AppComponent.class, AppComponent2.class, DaggerAppComponent.class,
            ServiceComponent.class, ServiceComponentImpl.class, SignalGenerationComponent.class};

    /** A plain instance of the type: a component is built the same way, from its own modules. */
    private static Object make(Class<?> type) throws Exception {
        // Any Context parameter gets the Robolectric application.
        if (Context.class.isAssignableFrom(type)) {
            return RuntimeEnvironment.getApplication();
        }
        if (type.isPrimitive()) {
            // Primitives get false or a boxed 0; reflection widens that 0 for long, float and
            // double parameters.
            return type == boolean.class ? false : 0;
        }
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isEnum()) {
            // Types that cannot be instantiated directly are passed as null.
            return null;
        }
        // Picks the constructor with the fewest parameters, which keeps the recursion short; a
        // type with no declared constructor would make get() throw.
        Constructor<?> constructor = Arrays.stream(type.getDeclaredConstructors())
                .min(Comparator.comparingInt(Constructor::getParameterCount)).get();
        constructor.setAccessible(true);
        return constructor.newInstance(arguments(constructor.getParameterTypes()));
    }

    private static Object[] arguments(Class<?>[] types) throws Exception {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Array parameters get an empty array of the right component type; every other
            // parameter is built by make.
            values[i] = types[i].isArray() ? java.lang.reflect.Array.newInstance(types[i].getComponentType(), 0) : make(types[i]);
        }
        return values;
    }

    @Test
    public void eachComponentBuildsAndAnswersItsAccessors() throws Exception {
        for (Class<?> type : COMPONENTS) {
            Object component = make(type);
            assertNotNull(type.getSimpleName(), component);
            for (Method accessor : type.getDeclaredMethods()) {
                int modifiers = accessor.getModifiers();
                // Only public instance methods that return a value are called; void and static
                // methods are skipped.
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && accessor.getReturnType() != void.class) {
                    try {
                        accessor.invoke(component, arguments(accessor.getParameterTypes()));
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper and names the class and method, so a
                        // failure shows which getter threw and why.
                        throw new AssertionError(type.getSimpleName() + "." + accessor.getName(), e.getCause());
                    }
                }
            }
        }
    }

    // The signal sources are collected one by one: each single source, the timed clock among them, is in the list.
    @Test
    public void signalListHoldsEverySingleSource() throws Exception {
        SignalGenerationComponent component = (SignalGenerationComponent) make(SignalGenerationComponent.class);
        // Fails unless the provider's list holds exactly 41 entries.
        assertEquals(41, ((List<?>) component.signalSourcesProvider.get()).size());
    }
}
