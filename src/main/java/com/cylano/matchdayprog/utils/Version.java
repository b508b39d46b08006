/*
 * Holds a version as a list of integers, parses it from a dotted string, compares versions number
 * by number and prints them back with dots.
 */
package com.cylano.matchdayprog.utils;

import com.google.common.base.Joiner;
import com.google.common.primitives.Ints;

/**
 * A version made of dot-separated numbers, such as 1.0. A missing trailing number counts as 0 when
 * versions are compared.
 */
public class Version implements Comparable<Version> {

    private final int[] _numbers;

    public Version(int... numbers) {
        // The varargs array is stored as given, without a copy.
        _numbers = numbers;
    }

    public static Version fromString(String versionString) {
        // Splits on a literal dot. "1.2" gives [1, 2]; a part that is not an integer, or an empty
        // string, makes parseInt throw NumberFormatException.
        String[] parts = versionString.split("\\.");
        int[] numbers = new int[parts.length];
        for (int index = 0; index < parts.length; index++) {
            // trim() lets spaces around a number pass, so "1. 2" parses as [1, 2].
            numbers[index] = Integer.parseInt(parts[index].trim());
        }
        return new Version(numbers);
    }

    @Override
    public int compareTo(Version other) {
        // Compares up to the longer length, with missing numbers read as 0: 1.2 and 1.2.0 compare
        // equal, and 1.10 is greater than 1.9 because 10 > 9.
        int count = Math.max(_numbers.length, other._numbers.length);
        int result = 0;
        // The loop stops at the first number that differs, and that difference decides the result.
        for (int index = 0; index < count && result == 0; index++) {
            result = Integer.compare(getNumber(index), other.getNumber(index));
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints the numbers as stored, so versions that compare equal, such as 1.2 and 1.2.0, can
        // print differently.
        return Joiner.on('.').join(Ints.asList(_numbers));
    }

    private int getNumber(int index) {
        return index < _numbers.length ? _numbers[index] : 0;
    }
}
