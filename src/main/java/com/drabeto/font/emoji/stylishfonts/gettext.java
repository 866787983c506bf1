/*
 * Turns input text into one styled copy per entry of the texts string-array resource. The
 * constructor loads that array once, and get lowercases the input before getModified rewrites it.
 * Each entry is a comma-separated list of replacements indexed by character: a to z at positions 0
 * to 25, digits 1 to 9 at 26 to 34, and 0 at 35. Any other character is copied unchanged. The
 * returned list follows the resource's entry order.
 */
package com.drabeto.font.emoji.stylishfonts;

import android.content.Context;

import java.util.ArrayList;

public class gettext {
    /**
     * Each element holds one style's 36 comma-separated replacements. It is read here once and
     * never reloaded.
     */
    private String[] _textArray;
    private Context mContext;
    public gettext(Context context) {
        mContext=context;
        _textArray=mContext.getResources().getStringArray(R.array.texts);
    }
    /**
     * Lowercasing first makes uppercase letters share the lowercase mapping, so "Hi" is styled
     * exactly like "hi".
     */
    public ArrayList<String> get(String text){
        StringBuilder stringBuilder=new StringBuilder();
        for (char c:text.toCharArray()){
            stringBuilder.append(Character.toLowerCase(c));
        }
        return getModified(stringBuilder.toString().toCharArray());
    }
    private  ArrayList<String>getModified(char[] args){
        ArrayList<String> modifiedOnes=new ArrayList<>();
        // One output string is produced per resource entry, so the list size always equals the
        // entry count. Empty input yields that many empty strings.
        for (int i=0;i<_textArray.length;i++){
            String arraysOfArray=_textArray[i];
            // Replacements cannot themselves contain commas. An entry with fewer than 36 fields
            // throws ArrayIndexOutOfBoundsException when the input contains a character whose
            // index is missing.
            String[] arr=arraysOfArray.split(",");
            StringBuilder stringBuilder=new StringBuilder();
            for (char c:args){
                // For example, input "a1!" becomes arr[0] + arr[26] + "!" for every entry.
                switch (String.valueOf(c)){
                    case "a":
                        stringBuilder.append(arr[0]); break;
                    case "b":
                        stringBuilder.append(arr[1]);break;
                    case "c":stringBuilder.append(arr[2]);break;
                    case "d":stringBuilder.append(arr[3]);break;
                    case "e":stringBuilder.append(arr[4]);break;
                    case "f":stringBuilder.append(arr[5]);break;
                    case "g":stringBuilder.append(arr[6]);break;
                    case "h":stringBuilder.append(arr[7]);break;
                    case "i":stringBuilder.append(arr[8]);break;
                    case "j":stringBuilder.append(arr[9]);break;
                    case "k":stringBuilder.append(arr[10]);break;
                    case "l":stringBuilder.append(arr[11]);break;
                    case "m":stringBuilder.append(arr[12]);break;
                    case "n":stringBuilder.append(arr[13]);break;
                    case "o":stringBuilder.append(arr[14]);break;
                    case "p":stringBuilder.append(arr[15]);break;
                    case "q":stringBuilder.append(arr[16]);break;
                    case "r":stringBuilder.append(arr[17]);break;
                    case "s":stringBuilder.append(arr[18]);break;
                    case "t":stringBuilder.append(arr[19]);break;
                    case "u":stringBuilder.append(arr[20]);break;
                    case "v":stringBuilder.append(arr[21]);break;
                    case "w":stringBuilder.append(arr[22]);break;
                    case "x":stringBuilder.append(arr[23]);break;
                    case "y":stringBuilder.append(arr[24]);break;
                    case "z":stringBuilder.append(arr[25]);break;
                    case "1":stringBuilder.append(arr[26]);break;
                    case "2":stringBuilder.append(arr[27]);break;
                    case "3":stringBuilder.append(arr[28]);break;
                    case "4":stringBuilder.append(arr[29]);break;
                    case "5":stringBuilder.append(arr[30]);break;
                    case "6":stringBuilder.append(arr[31]);break;
                    case "7":stringBuilder.append(arr[32]);break;
                    case "8":stringBuilder.append(arr[33]);break;
                    case "9":stringBuilder.append(arr[34]);break;
                    // Zero maps after nine, to the last index, not to 26.
                    case "0":stringBuilder.append(arr[35]);break;
                    // Spaces, punctuation and non-Latin characters pass through unstyled.
                    default:stringBuilder.append(String.valueOf(c));
                }
            }
            modifiedOnes.add(stringBuilder.toString());
        }
        return modifiedOnes;
    }
}
