/*
 * Reads text from standard input, counts how often each distinct character occurs, and passes
 * those counts to a HuffmanTree that is built once and then shared by the report and the decode
 * loop. Order matters in main: the tree is built before output queries it, and decode keeps
 * reading lines from the same Scanner after the blank line that ended the text.
 */
package lorsaVan;

import java.util.Arrays;
import java.util.Scanner;

public class LorsaVan {

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        HuffData huffData[] = inputAnalysis(in);
        HuffmanTree huffTree = new HuffmanTree();

        huffTree.buildTree(huffData); //build the huffman tree

        output(huffData, huffTree); //print out user information

        decode(in, huffTree);

    }

    public static HuffData[] inputAnalysis(Scanner in){
        HuffData[] huffData = new HuffData[26];
        int huffTop = 0;
        String input = "";
        String tmpInput = in.hasNextLine() ? in.nextLine() : "";
        int flag = 0;

        // A blank line or the end of input ends the text; lines are joined without separators, so
        // line breaks are never counted.
        while(!tmpInput.equals("")){
            input += tmpInput;
            tmpInput = in.hasNextLine() ? in.nextLine() : "";
        }

        for(char c : input.toCharArray()){
            flag = 0;
            // Linear search over the symbols seen so far; for input "aba" this yields a:2 then
            // b:1, in first-seen order.
            for(int i = 0; i < huffTop; i++){
                if(c == huffData[i].symbol){
                    flag = 1;
                    huffData[i].weight += 1;
                }
            }
            if(flag == 0){
                //grow the array when more unique characters appear
                if(huffTop == huffData.length)
                    huffData = Arrays.copyOf(huffData, huffData.length * 2);
                huffData[huffTop++] = new HuffData(1, c);
            }
        }

        // Trimmed to huffTop so callers see only filled entries; empty text gives a zero-length
        // array.
        HuffData[] tmpHuffData = new HuffData[huffTop];

        //copy to correct array size
        System.arraycopy(huffData, 0, tmpHuffData, 0, huffTop);

        return tmpHuffData;
    }

    public static void output(HuffData[] huffdata, HuffmanTree tree){
        System.out.println("Input analysis complete.");
        for(HuffData huffData : huffdata)
            System.out.println(huffData.symbol + " " + huffData.weight);
        System.out.println("Binary tree height: " + tree.getHeight());
        System.out.println("Unique characters in the tree: " + huffdata.length);
        tree.printCode(System.out, "", tree.getHuffTree());
        System.out.println("Shortest encoding: " + tree.getShortestEncoding());
        System.out.println("Longest encoding: " + tree.getLongestEncoding());
    }

    public static void decode(Scanner in, HuffmanTree tree){
        System.out.println("Enter a string to be decoded: ");
        // The loop ends on the exact line quit or when input runs out.
        String input = in.hasNextLine() ? in.nextLine() : "quit";

        while(!input.equals("quit")){
            System.out.println(input + " = " + tree.decode(input));
            input = in.hasNextLine() ? in.nextLine() : "quit";
        }
        System.out.println("bye");
    }
}
