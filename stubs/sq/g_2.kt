/* Stands for kotlinx.serialization's SerialDescriptor as the context lookup sees it. */
package sq

interface g_2
