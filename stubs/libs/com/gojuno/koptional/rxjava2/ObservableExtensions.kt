// Stand-in for koptional's RxJava 2 extensions (com.gojuno.koptional.rxjava2), which the registry does not serve.
package com.gojuno.koptional.rxjava2

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable

/** The values of the Some items; None items are dropped. */
fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
        filter { it is Some<T> }.map { (it as Some<T>).value }
