/*
 * Declares an empty final class with no fields or methods.
 */
package com.valriza.ielts.util.review;

public final class ReviewStub {}
