/*
 * Orders nodes so that each comes after every node in its edge list, using a recursive depth-first
 * walk over the public edges map. The walk fails on a cycle. addNode registers a key with a null
 * edge list, and visit treats a null list as having no dependencies. Example: with A→B and B→C,
 * visit(A) fills result with C, B, A.
 */
package graph;

import java.util.ArrayList;
import java.util.HashSet;

import maps.IndexedMap;

import pool.Pool;

import pooling.BoundedPool;

public final class DependencyGraph<T> {
    public final Pool<ArrayList<T>> listPool = new BoundedPool<>(10, 1);
    public final IndexedMap<T, ArrayList<T>> edges = new IndexedMap<>();
    public final ArrayList<T> nodes = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    public void addNode(T node) {
        // Only keys that are not yet present are added, so an existing edge list is never replaced
        // by null.
        if (this.edges.indexOfKey(node) < 0) {
            this.edges.put(node, null);
        }
    }

    // Depth-first visit that appends each node after everything it depends on.
    public final void visit(T node, ArrayList<T> result, HashSet<T> visited) {
        if (result.contains(node)) {
            return;
        }
        // visited holds only the nodes on the current recursion path, because each node is removed
        // after its children are done. A shared dependency reached by a second path is stopped by
        // result.contains instead.
        if (!visited.contains(node)) {
            visited.add(node);
            ArrayList<T> outgoingEdges = this.edges.getOrDefault(node, null);
            if (outgoingEdges != null) {
                int size = outgoingEdges.size();
                for (int i = 0; i < size; i++) {
                    visit(outgoingEdges.get(i), result, visited);
                }
            }
            visited.remove(node);
            result.add(node);
            return;
        }
        // Reaching a node that is still on the path means a cycle, for example A→B→A.
        throw new RuntimeException("This graph contains cyclic dependencies");
    }
}
