/* Stands for kotlinx.serialization's EnumDescriptor (internal to kotlinx-serialization-core): an enum's descriptor. */
package uq

class y_2(serialName: String, elementsCount: Int) : y0_2(serialName, elementsCount)
