// Stand-in for AndroidPicker's TextProvider (not served): an item that gives its own wheel text
// (items without it are shown by toString()).
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
