/* Shrunk name of kotlin-reflect's CallableDescriptor. */
package co

interface a_2
