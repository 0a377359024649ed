/*
 * Six file actions: move or copy a binary, copy a folder, delete, and read or write text.
 */
package app.ops;

public enum FileOperation {
    moveBinaryFile,
    copyBinaryFile,
    copyFolder,
    deleteFile,
    readTextFile,
    writeToTextFile
}
