// Stand-in for the koptional library (com.gojuno.koptional), which the registry does not serve:
// the Optional / Some / None type the app keeps tokens and user data in, with only the members the app calls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?

    open operator fun component1(): T? = toNullable()
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
