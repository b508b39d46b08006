// Stand-in for the PDF reader's application class, outside code that nothing here calls.
package com.adobe.reader;

public class ARApp {
}
