/*
 * Converts identifier lists to strings and merges string lists, passing null through instead of
 * building empty lists.
 */
package app.compat;

import ai.telnovan.android.StringBuilderFactory;

import collection.CompactSet;

import java.util.ArrayList;
import java.util.List;

public class StringListHelper {
    // Each entry becomes its id, else "name:" plus its name, else an empty string.
    public static List<String> toStringList(List<Identifier> collectionIdentifiers) {
        if (collectionIdentifiers == null) {
            return null;
        }
        // Presized to the input size because each identifier adds exactly one string, in input
        // order.
        ArrayList<String> stringIds = new ArrayList<>(collectionIdentifiers.size());
        for (Identifier collectionIdentifier : collectionIdentifiers) {
            String value;
            if (collectionIdentifier.id != null) {
                value = collectionIdentifier.id;
            } else if (collectionIdentifier.name != null) {
                // Example: an entry whose id is null and whose name is box becomes name:box.
                value = StringBuilderFactory.create("name:").append((Object) collectionIdentifier.name).toString();
            } else {
                value = "";
            }
            stringIds.add(value);
        }
        return stringIds;
    }

    public static List<String> concatLists(List<String> set1, List<String> set2) {
        // When one list is null the other is returned itself, not copied, so later edits to it
        // show in the result.
        if (set1 == null) {
            return set2;
        }
        if (set2 == null) {
            return set1;
        }
        // Sized for the combined length; set1 is added before set2, and the result is a new
        // ArrayList copied from the set.
        CompactSet<String> output = new CompactSet<>(set1.size() + set2.size());
        output.addAll(set1);
        output.addAll(set2);
        return new ArrayList<>(output);
    }
}
