/*
 * Orders DetectObjectModel items by bounding-box area, computed from getBox() as (box[3] − box[1])
 * × (box[2] − box[0]), with a_2.h comparing the two areas boxed as Float.
 */
package app.editor.nav;

import java.util.Comparator;

import ka.a_2;

import ixvelio.app.remove.network.model.DetectObjectModel;

public final class BoxAreaComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DetectObjectModel detectObjectModel = (DetectObjectModel) obj;
        // For box {1, 2, 5, 8} the area is (8 − 2) × (5 − 1) = 24.
        float a2 = (detectObjectModel.getBox()[3] - detectObjectModel.getBox()[1]) * (detectObjectModel.getBox()[2] - detectObjectModel.getBox()[0]);
        DetectObjectModel detectObjectModel2 = (DetectObjectModel) obj2;
        return a_2.h(Float.valueOf(a2), Float.valueOf((detectObjectModel2.getBox()[3] - detectObjectModel2.getBox()[1]) * (detectObjectModel2.getBox()[2] - detectObjectModel2.getBox()[0])));
    }
}
