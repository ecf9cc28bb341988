/* An app class that a merged lazy hands back as it is. */
package qt

class j0_2
