package com.IxdeRex.ICD9CodeSearch.model;

import java.util.UUID;

/**
 * One DIAGNOSIS row: a folder when its code is blank, a diagnosis code otherwise. A code is
 * expanded while the list shows its description.
 */
public class DiagnosisResult {
	private final UUID id;
	private final String code;
	private final String name;
	private final String description;
	private boolean expanded;

	/**
	 * parentId, groupId and favorite are taken as DiagnosisSearch reads them; nothing asks for
	 * them back.
	 */
	public DiagnosisResult(UUID id, UUID parentId, UUID groupId, String code, String name,
			String description, boolean favorite) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.description = description;
	}

	public UUID getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
