package exports

/**
 * The file format of a generated account statement; the request sends the name in lower case
 * ("pdf" / "excel").
 */
enum class ExportFormat {
    PDF,
    EXCEL
}
