package videoslider

/** Told about the before-and-after slider by the screen that holds it. */
interface SliderListener
