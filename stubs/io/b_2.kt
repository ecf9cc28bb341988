/* Stands for kotlin-reflect's KotlinJvmBinaryClass (a compiled class file with Kotlin metadata). */
package io

interface b_2
