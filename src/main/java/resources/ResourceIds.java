/*
 * Holds a single generated integer resource identifier as a public constant.
 */
package resources;

public final class ResourceIds {
    public static final int view_tree_view_model_store_owner = 2131298291;
}
