package util.pool;

import android.util.Log;

/**
 * Provides a factory that can buffer a limited number of objects in a pool and then allocates more
 * objects as necessary.
 */
public final class FactoryPools {

    /**
     * Shared by every pool from create(); it never reads its argument, so one instance can stand
     * in for any element type.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    public interface Factory<T> {
        T newInstance();
    }

    /** Implement this interface to clean up state in objects before they are reused. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** Implemented by pooled objects whose released state is tracked by the pool. */
    public interface Poolable {
        PoolState getState();
    }

    /**
     * Pool wrapper: b() takes an instance from the delegate, or builds one with the factory when
     * the delegate yields null; a() marks it released, resets it and hands it back.
     */
    public static final class FactoryPool<T> implements b.g.l.c_2<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final b.g.l.c_2<T> delegate;

        public FactoryPool(b.g.l.c_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            T result = delegate.b();
            if (result == null) {
                result = factory.newInstance();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Poolable objects must return a PoolState.DefaultPoolState from getState(); any other
            // state type throws ClassCastException here and in a().
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result)
                        .getState())
                        .isReleased = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance)
                        .getState())
                        .isReleased = true;
            }
            // The flag and the reset happen even when the delegate refuses the instance; the
            // delegate's answer is returned unchanged.
            resetter.reset(instance);
            return delegate.a(instance);
        }
    }

    /**
     * Returns a {@link b.g.l.c_2} that limits the number of managed instances to the given
     * maximum size and generates new instances as necessary.
     *
     * @param size    The maximum number of instances kept in the pool.
     * @param factory The factory to use to create new instances.
     * @param <T>     The type of object the pool will create.
     */
    public static <T extends Poolable> b.g.l.c_2<T> create(
            int size, final Factory<T> factory) {
        final b.g.l.c_2<T> pool = new b.g.l.e_2<>(size);
        // The double cast is needed because Resetter<Object> is not assignable to Resetter<T>; it
        // works because the no-op resetter ignores its argument.
        final Resetter<T> resetter =
                (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<T>(pool, factory, resetter);
    }
}
