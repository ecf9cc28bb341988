/* Stands for kotlin-reflect's CallableDescriptor. */
package co

interface a_2
