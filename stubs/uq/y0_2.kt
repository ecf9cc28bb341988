/*
 * Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal to
 * kotlinx-serialization-core): a class descriptor whose element names are added one by one (j).
 */
package uq

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

open class y0_2(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    /**
     * Subclass y_2 reports CLASS too; the library's EnumDescriptor reports ENUM.
     */
    override val kind: SerialKind
        get() = StructureKind.CLASS

    /** addElement(name, isOptional). */
    fun j(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    /**
     * Always empty here, unlike the library, which returns each element's pushed annotations.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IndexOutOfBoundsException("$serialName has no element descriptor at $index")

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
