// Stand-in for the ads SDK's DI runtime: caching providers, instance holders, list/set/map builders.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Caches the first value its provider gives (thread-safe). */
public final class DoubleCheck implements Provider {
    private final Provider provider;
    private volatile boolean done;
    private Object value;

    DoubleCheck(Object provider) {
        this.provider = (Provider) provider;
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    // If provider.get() calls back into this get() on the same thread, the
                    // provider runs twice and the outer result overwrites the inner one. Dagger's
                    // DoubleCheck throws IllegalStateException when the two results differ. It
                    // also drops its provider after the first call, which this stub keeps.
                    value = provider.get();
                    done = true;
                }
            }
        }
        return value;
    }

    public static Provider provider(Object provider) {
        // A null provider is accepted here and fails only on the first get(), while Dagger's
        // DoubleCheck.provider rejects null at once.
        return provider instanceof DoubleCheck ? (Provider) provider : new DoubleCheck(provider);
    }

    /** The name the app-graph dialect calls {@link #provider}. */
    public static Provider provide(Object provider) {
        return provider(provider);
    }

    public static Object lazy(Provider provider) {
        // The result is a Provider here, while Dagger's DoubleCheck.lazy gives a Lazy; both cache
        // the first value.
        return provider(provider);
    }
}

/** Caches the first value its provider gives, without a lock. */
final class SingleCheck implements Provider {
    private Provider provider;
    private Object value;

    SingleCheck(Object provider) {
        this.provider = (Provider) provider;
    }

    @Override
    public Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }

    static Provider provider(Object provider) {
        // A DoubleCheck passed in is wrapped again here, while Dagger's SingleCheck.provider gives
        // back a DoubleCheck or SingleCheck unchanged.
        return provider instanceof SingleCheck ? (Provider) provider : new SingleCheck(provider);
    }
}

/** SingleCheck under the request dialect's name. */
final class SingleCheckProvider {
    static Provider provider(Object provider) {
        return SingleCheck.provider(provider);
    }
}

/** DoubleCheck under the service dialect's name. */
final class CachedProviders {
    static DependencyProvider of(Object provider) {
        return DoubleCheck.provider(provider);
    }
}

/** DoubleCheck under the request dialect's name. */
final class Memoizer {
    static DependencyProvider memoize(Object provider) {
        return DoubleCheck.provider(provider);
    }
}

/** SingleCheck under the service dialect's name. */
final class LazySingleProvider {
    static DependencyProvider of(Object provider) {
        return SingleCheck.provider(provider);
    }
}

/** Holds one instance and gives it back. */
class InstanceProvider implements Provider {
    final Object instance;

    InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

/** InstanceFactory under the service dialect's name. */
final class InstanceProviders {
    static DependencyProvider of(Object instance) {
        return InstanceFactory.create(instance);
    }

    static DependencyProvider ofNullable(Object instance) {
        return InstanceFactory.createNullable(instance);
    }
}

/**
 * Collects single entries and collections, and provides the list of their values (a provider entry
 * stands for the value it gives); build() gives a provider of what was added so far.
 */
class ListBuilder implements Provider {
    final List<Object> singles;
    final List<Object> collections;

    ListBuilder() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    ListBuilder(List<Object> singles, List<Object> collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    static Object valueOf(Object entry) {
        return entry instanceof Provider ? ((Provider) entry).get() : entry;
    }

    public ListBuilder add(Object entry) {
        singles.add(entry);
        return this;
    }

    public ListBuilder addAll(Object entries) {
        collections.add(entries);
        return this;
    }

    public void addCollection(Object entries) {
        collections.add(entries);
    }

    public Provider build() {
        return new ListBuilder(singles, collections);
    }

    @Override
    public Object get() {
        List<Object> out = new ArrayList<>();
        for (Object entry : singles) {
            out.add(valueOf(entry));
        }
        for (Object entry : collections) {
            Object values = valueOf(entry);
            if (values instanceof Iterable) {
                for (Object value : (Iterable<?>) values) {
                    out.add(value);
                }
            }
        }
        return out;
    }

    static ListBuilderImpl builder(int singleCount, int collectionCount) {
        return new ListBuilderImpl();
    }

    static ListBuilderImpl create(int singleCount, int collectionCount) {
        return new ListBuilderImpl();
    }
}

/** The list builder with the names the ad dialect adds. */
class ListBuilderImpl extends ListBuilder {
    public void addProvider(Object entry) {
        add(entry);
    }

    public void addSingle(Object entry) {
        add(entry);
    }

    public void addCollectionProvider(Object entries) {
        addCollection(entries);
    }
}

final class ListBuilderFactory {
    static ListBuilder create(int singleCount, int collectionCount) {
        return new ListBuilder();
    }
}

final class ListFactory {
    static ListBuilder builder(int size) {
        return new ListBuilder();
    }
}

/** The set provider the service dialect builds. */
final class ProviderSet extends ListBuilder {
    ProviderSet(List<Object> singles, List<Object> collections) {
        super(singles, collections);
    }

    /**
     * The sizes are ignored, and get() gives a list that keeps duplicates, unlike Dagger's
     * SetFactory, which gives a set.
     */
    static ProviderSetBuilder builder(int singleCount, int collectionCount) {
        return new ProviderSetBuilder();
    }
}

final class ProviderSets {
    static ProviderSetBuilder builder(int singleCount, int collectionCount) {
        return new ProviderSetBuilder();
    }
}

final class ProviderSetBuilder extends ListBuilderImpl {
    @Override
    public Provider build() {
        return new ProviderSet(singles, collections);
    }
}

/** Gives the map of keys to the providers put in. */
class MapProvider implements Provider {
    final Map<Object, Object> map;

    MapProvider(Map<Object, Object> map) {
        this.map = new LinkedHashMap<>(map);
    }

    @Override
    public Object get() {
        return map;
    }
}

/** Maps keys to providers; build() gives a provider of that map. */
class MapBuilderImpl {
    final Map<Object, Object> map = new LinkedHashMap<>();

    public MapBuilderImpl put(Object key, Object provider) {
        map.put(key, provider);
        return this;
    }

    public Provider build() {
        return new MapBuilder(map);
    }
}

/** The map provider the ad dialect builds. */
final class MapBuilder extends MapProvider {
    MapBuilder(Map<Object, Object> map) {
        super(map);
    }

    static MapBuilderImpl builder(int size) {
        return new MapBuilderImpl();
    }
}

/** The map provider the service dialect builds. */
final class ProviderMap extends MapProvider {
    ProviderMap(Map<Object, Object> map) {
        super(map);
    }

    static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder();
    }
}

final class ProviderMapBuilder extends MapBuilderImpl {
    @Override
    public Provider build() {
        return new ProviderMap(map);
    }

    static ProviderMapBuilderImpl builder(int size) {
        return new ProviderMapBuilderImpl();
    }
}

final class ProviderMapBuilderImpl extends MapBuilderImpl {
}

/** Maps keys to providers; build() gives a provider of the map of their values. */
final class ValueMapBuilder extends MapBuilderImpl {
    @Override
    public Provider build() {
        Map<Object, Object> copy = new LinkedHashMap<>(map);
        return () -> {
            Map<Object, Object> out = new LinkedHashMap<>();
            copy.forEach((k, p) -> out.put(k, ListBuilder.valueOf(p)));
            return out;
        };
    }
}

final class ValueMap {
    static ValueMapBuilder builder(int size) {
        return new ValueMapBuilder();
    }
}

final class ValueMapFactory {
    static ValueMapBuilder builder(int size) {
        return new ValueMapBuilder();
    }
}

/** A growing list of items. */
final class ItemList {
    final List<Object> items = new ArrayList<>();

    static ItemListBuilder builder(int size) {
        return new ItemListBuilder();
    }

    static ItemList withCapacity(int size) {
        return new ItemList();
    }

    ItemList add(Object item) {
        items.add(item);
        return this;
    }

    ItemList addAll(Object items) {
        if (items instanceof Collection) {
            this.items.addAll((Collection<?>) items);
        }
        return this;
    }

    Object build() {
        return new ArrayList<>(items);
    }
}

final class ItemListBuilder {
    final ItemList list = new ItemList();

    void add(Object item) {
        list.add(item);
    }

    void addProvider(Object provider) {
        list.add(provider);
    }

    ItemList build() {
        return list;
    }
}

/** A set of listeners. */
final class ListenerSet {
    final Set<Object> listeners = new LinkedHashSet<>();

    static ListenerSetBuilder builderWithSize(int size) {
        return new ListenerSetBuilder();
    }
}

final class ListenerSetBuilder {
    final ListenerSet set = new ListenerSet();

    void add(Object listener) {
        set.listeners.add(listener);
    }

    void addAll(Object listeners) {
        if (listeners instanceof Iterable) {
            for (Object listener : (Iterable<?>) listeners) {
                set.listeners.add(listener);
            }
        }
    }

    ListenerSet build() {
        return set;
    }
}
