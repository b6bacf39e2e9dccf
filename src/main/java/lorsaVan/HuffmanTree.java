package lorsaVan;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Builds the Huffman tree of the input's weights, prints each symbol's code and decodes bit strings.
 */
public class HuffmanTree {

    protected HuffNode root;
    protected ArrayList<EncodeData> codes = new ArrayList<>();

    public void buildTree(HuffData[] huffData){
        PriorityQueue<HuffNode> queue = new PriorityQueue<>((a, b) -> a.data.weight - b.data.weight);
        for(HuffData data : huffData)
            queue.add(new HuffNode(data, null, null));

        //join the two lightest trees until one is left
        while(queue.size() > 1){
            HuffNode left = queue.poll();
            HuffNode right = queue.poll();
            queue.add(new HuffNode(new HuffData(left.data.weight + right.data.weight, null), left, right));
        }
        root = queue.poll();
    }

    public HuffNode getHuffTree(){
        return root;
    }

    public int getHeight(){
        return height(root);
    }

    protected int height(HuffNode node){
        if(node == null)
            return 0;
        return 1 + Math.max(height(node.left), height(node.right));
    }

    //prints one line per leaf and keeps its code for the shortest and longest encoding
    public void printCode(PrintStream out, String code, HuffNode node){
        if(node == null)
            return;
        if(node.left == null){
            out.println(node.data.symbol + " " + code);
            codes.add(new EncodeData(code, node.data.symbol));
            return;
        }
        printCode(out, code + "0", node.left);
        printCode(out, code + "1", node.right);
    }

    public String getShortestEncoding(){
        return findEncoding(-1);
    }

    public String getLongestEncoding(){
        return findEncoding(1);
    }

    //sign -1 finds the fewest bits, 1 the most; the first one found wins a tie
    protected String findEncoding(int sign){
        EncodeData found = null;
        for(EncodeData data : codes)
            if(found == null || sign * (data.encode.length() - found.encode.length()) > 0)
                found = data;
        return found == null ? "" : found.symbol + " " + found.encode;
    }

    public String decode(String input){
        String text = "";
        HuffNode node = root;

        //no tree, or a single leaf: no code leads anywhere
        if(root == null || root.left == null)
            return text;
        for(char c : input.toCharArray()){
            node = (c == '1') ? node.right : node.left;
            if(node.left == null){
                text += node.data.symbol;
                node = root;
            }
        }
        return text;
    }
}
