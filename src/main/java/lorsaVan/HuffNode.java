package lorsaVan;

/**
 * One node of the Huffman tree; a leaf holds an input HuffData, an inner node a null symbol.
 */
public class HuffNode{

    protected HuffData data;
    protected HuffNode left;
    protected HuffNode right;

    public HuffNode(HuffData data, HuffNode left, HuffNode right){
        this.data = data;
        this.left = left;
        this.right = right;
    }
}
