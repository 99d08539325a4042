package io.privonor.core.net

object LazyHolder {
    init {
        // Created during class initialisation but never read.
        lazy { MainThreadExecutor() }
    }

    /**
     * Two separate lazies, so each builds its own executor on first access.
     */
    @JvmField
    val lazyFirst: Lazy<MainThreadExecutor> = lazy { MainThreadExecutor() }

    @JvmField
    val lazySecond: Lazy<MainThreadExecutor> = lazy { MainThreadExecutor() }
}
