/*
 * Enum that pairs each invoice document source with its string key.
 */
package com.nordanex.thor.model.enums

enum class InvoiceDocumentTypeEnum(val key: String) {
    ACCOUNTING("accountingSystemGenerated"),
    OCEAN("oceanGenerated");
}
