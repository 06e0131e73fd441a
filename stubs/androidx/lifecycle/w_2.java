// Stand-in for a Kotlin one-argument lambda (kotlin.jvm.internal.Lambda) as androidx lifecycle hands it on.
package androidx.lifecycle;

import functions.SingleArgFunction;

public abstract class w_2 implements SingleArgFunction<Object, Object> {
}
