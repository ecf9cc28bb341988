/*
 * Navigation directions for the to_editor action that carry a single int argument named "index",
 * stored in a map and copied into a Bundle by getArguments; equals, hashCode and toString all read
 * that index.
 */
package app.editor.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import ixvelio.app.remove.R;

public final class ToEditorDirections implements NavDirections {
    public final HashMap args = new HashMap();

    public ToEditorDirections(int index) {
        this.args.put("index", Integer.valueOf(index));
    }

    public final int getIndex() {
        return (int) this.args.get("index");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("index")) {
            bundle.putInt("index", (int) this.args.get("index"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.to_editor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ToEditorDirections.class.equals(obj.getClass())) {
            return false;
        }
        ToEditorDirections toEditorDirections = (ToEditorDirections) obj;
        // Instances differ if only one holds the key; otherwise the two index values decide.
        if (this.args.containsKey("index") != toEditorDirections.args.containsKey("index")) {
            return false;
        }
        return getIndex() == toEditorDirections.getIndex();
    }

    @Override
    public final int hashCode() {
        // For index 2 this gives (2 + 31) × 31 = 1023, plus the to_editor id.
        return (getIndex() + 31) * 31 + R.id.to_editor;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder();
        // For index 2 the text reads ToEditor(actionId=<to_editor id>){index=2}.
        m.append("ToEditor(actionId=");
        m.append(R.id.to_editor);
        m.append("){index=");
        m.append(getIndex());
        m.append("}");
        return m.toString();
    }
}
