/*
 * Holds one character and the number of times it occurred.
 */
package lorsaVan;

public class HuffData{

    protected int weight;
    protected Character symbol;

    public HuffData(int weight, Character symbol){
        this.weight = weight;
        this.symbol = symbol;
    }
}
