/* Stands for the lock object (SynchronizedObject) of Compose's font caches. */
package fi

class b_2
