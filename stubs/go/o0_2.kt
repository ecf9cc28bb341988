/* Stands for kotlin-reflect's SimpleFunctionDescriptor. */
package go

interface o0_2 : co.j
