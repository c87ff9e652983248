/*
 * Holds a NodeInfo array, stored and returned as the same reference.
 */
package unnamed;

public class NodeListPacket extends BaseCodec {
    private NodeInfo[] nodes;

    public NodeInfo[] getNodes() {
        return nodes;
    }

    public void setNodes(NodeInfo[] nodes) {
        this.nodes = nodes;
    }
}
