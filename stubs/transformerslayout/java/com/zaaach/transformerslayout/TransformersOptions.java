// Stand-in for TransformersLayout (not served by any registry): only the members this app calls.
package com.zaaach.transformerslayout;

/** Layout options of a TransformersLayout: the number of rows (lines) of its grid. */
public class TransformersOptions {

    final int lines;

    private TransformersOptions(Builder builder) {
        lines = builder.lines;
    }

    public static class Builder {
        private int lines = 2;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
