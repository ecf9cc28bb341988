/* Stands for kotlin-reflect's ClassifierDescriptor. */
package co

interface g_2
