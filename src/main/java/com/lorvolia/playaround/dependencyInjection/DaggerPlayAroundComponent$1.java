/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorvolia.playaround.dependencyInjection;

class DaggerPlayAroundComponent$1 {


}
