/*
 * Declares delete, insert, select and update operations for IssueListState records keyed by a
 * String id rather than a numeric one.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.IssueListState;

public interface IssueListStateMapper {
    int deleteByPrimaryKey(String id);

    int insert(IssueListState record);

    int insertSelective(IssueListState record);

    IssueListState selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(IssueListState record);

    int updateByPrimaryKey(IssueListState record);
}
